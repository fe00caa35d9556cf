package com.alibaba.fastjson2.reader;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.function.Function;

/**
 * The presets b to e map to kinds 0 to 3. Kinds 0 and 1 forward the object uncast.
 */
public final class p_2 implements Function {
    public static final p_2 b = new p_2(0);
    public static final p_2 c = new p_2(1);
    public static final p_2 d = new p_2(2);
    public static final p_2 e = new p_2(3);
    // selects which delegate apply() calls
    public final int a;

    public p_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                return ObjectReaderBaseModule.e(source);
            case 1:
                return ObjectReaderImplList.a(source);
            case 2:
                return ObjectReaderImplList.k((List) source);
            default:
                // This may be null for a top-level generic type that has no owner.
                return ((ParameterizedType) source).getOwnerType();
        }
    }
}
