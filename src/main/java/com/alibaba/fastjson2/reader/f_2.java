package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.schema.JSONSchema;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.NavigableSet;
import java.util.function.Function;

/**
 * The five presets b to f select kinds 0 to 4. The default branch covers kind 4 and any larger
 * value.
 */
public final class f_2 implements Function {
    public static final f_2 b = new f_2(0);
    public static final f_2 c = new f_2(1);
    public static final f_2 d = new f_2(2);
    public static final f_2 e = new f_2(3);
    public static final f_2 f = new f_2(4);
    // selects which delegate apply() calls
    public final int a;

    public f_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                return ObjectReaderBaseModule.d((String) source);
            case 1:
                return ObjectReaderImplList.m(source);
            case 2:
                return Collections.unmodifiableNavigableSet((NavigableSet) source);
            case 3:
                // The input must be a JSONObject, and the result is a schema built from it.
                return JSONSchema.of((JSONObject) source);
            default:
                // This expects a Method and returns the class that declares it.
                return ((Method) source).getDeclaringClass();
        }
    }
}
