package com.alibaba.fastjson2.reader;

import java.util.Collections;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.function.Function;

/**
 * The three presets b, c and d map to kinds 0, 1 and 2. Kind 2 and any higher value go to the map
 * wrapper.
 */
public final class l_2 implements Function {
    public static final l_2 b = new l_2(0);
    public static final l_2 c = new l_2(1);
    public static final l_2 d = new l_2(2);
    // selects which delegate apply() calls
    public final int a;

    public l_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                return ObjectReaderBaseModule.c((String) source);
            case 1:
                return Collections.unmodifiableNavigableSet((NavigableSet) source);
            default:
                return Collections.unmodifiableNavigableMap((NavigableMap) source);
        }
    }
}
