package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.schema.JSONSchema;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.function.Function;

/**
 * The five presets b to f select kinds 0 to 4. The kind 1 wrapper is a live read-only view, not a
 * snapshot.
 */
public final class h_2 implements Function {
    public static final h_2 b = new h_2(0);
    public static final h_2 c = new h_2(1);
    public static final h_2 d = new h_2(2);
    public static final h_2 e = new h_2(3);
    public static final h_2 f = new h_2(4);
    // selects which delegate apply() calls
    public final int a;

    public h_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                return ObjectReaderBaseModule.g((String) source);
            case 1:
                return Collections.unmodifiableCollection((Collection) source);
            case 2:
                return ObjectReaderImplListStr.a((Collection) source);
            case 3:
                // This builds a schema from the given JSONObject, and any other input fails on the
                // cast.
                return JSONSchema.of((JSONObject) source);
            default:
                // The default branch expects a Method and returns its name.
                return ((Method) source).getName();
        }
    }
}
