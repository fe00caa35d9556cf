package com.alibaba.fastjson2.reader;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.function.Function;

/**
 * The presets b to e cover kinds 0 to 3. The sorted wrappers keep the source comparator and
 * ordering in the returned view.
 */
public final class e_2 implements Function {
    public static final e_2 b = new e_2(0);
    public static final e_2 c = new e_2(1);
    public static final e_2 d = new e_2(2);
    public static final e_2 e = new e_2(3);
    // selects which delegate apply() calls
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                return ObjectReaderBaseModule.h((String) source);
            case 1:
                return Collections.unmodifiableSortedSet((SortedSet) source);
            case 2:
                return Collections.unmodifiableSortedMap((SortedMap) source);
            default:
                // Any kind of 3 or above expects a Field and returns its simple declared name.
                return ((Field) source).getName();
        }
    }
}
