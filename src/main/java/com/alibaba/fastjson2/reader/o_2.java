package com.alibaba.fastjson2.reader;

import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.Collections;
import java.util.function.Function;

/**
 * The presets b to e map to kinds 0 to 3. The default branch expects a ParameterizedType.
 */
public final class o_2 implements Function {
    public static final o_2 b = new o_2(0);
    public static final o_2 c = new o_2(1);
    public static final o_2 d = new o_2(2);
    public static final o_2 e = new o_2(3);
    // selects which delegate apply() calls
    public final int a;

    public o_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                return ObjectReaderBaseModule.f(source);
            case 1:
                return ObjectReaderImplList.f(source);
            case 2:
                return Collections.unmodifiableCollection((Collection) source);
            default:
                // This returns the raw type, for example List for a List<String> input.
                return ((ParameterizedType) source).getRawType();
        }
    }
}
