package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.schema.JSONSchema;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;

/**
 * The presets b to e map to kinds 0 to 3. Only kind 0 forwards an uncast object.
 */
public final class o0_2 implements Function {
    public static final o0_2 b = new o0_2(0);
    public static final o0_2 c = new o0_2(1);
    public static final o0_2 d = new o0_2(2);
    public static final o0_2 e = new o0_2(3);
    // selects which delegate apply() calls
    public final int a;

    public o0_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                return ObjectReaderImplList.c(source);
            case 1:
                return Collections.unmodifiableSet((Set) source);
            case 2:
                // The input must be a JSONObject, or the cast fails.
                return JSONSchema.of((JSONObject) source);
            default:
                // This expects a StackTraceElement and returns its fully qualified class name.
                return ((StackTraceElement) source).getClassName();
        }
    }
}
