package com.alibaba.fastjson2.reader;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

/**
 * A single Function class with four behaviours picked by kind. Use the shared static instances
 * rather than building new ones.
 */
public final class b_2 implements Function {
    public static final b_2 b = new b_2(0);
    public static final b_2 c = new b_2(1);
    public static final b_2 d = new b_2(2);
    public static final b_2 e = new b_2(3);
    // selects which delegate apply() calls
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        // Every non-zero kind outside 1 and 2 lands in the Map branch, so a bad kind fails on the
        // cast, not on the switch.
        switch (a) {
            case 0:
                return ObjectReaderBaseModule.l((String) source);
            case 1:
                return ObjectReaderImplList.l(source);
            case 2:
                return ObjectReaderImplList.e((Collection) source);
            default:
                return ObjectReaderImplMap.b((Map) source);
        }
    }
}
