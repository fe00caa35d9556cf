package com.alibaba.fastjson2.reader;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * The presets b to e cover kinds 0 to 3. Kinds 1 and 2 return read-only views over the given
 * collections rather than copies.
 */
public final class d_2 implements Function {
    public static final d_2 b = new d_2(0);
    public static final d_2 c = new d_2(1);
    public static final d_2 d = new d_2(2);
    public static final d_2 e = new d_2(3);
    // selects which delegate apply() calls
    public final int a;

    public d_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                return ObjectReaderBaseModule.a((String) source);
            case 1:
                return Collections.unmodifiableSet((Set) source);
            case 2:
                return Collections.unmodifiableMap((Map) source);
            default:
                // Any kind of 3 or above treats the input as a Field and returns its declaring
                // class.
                return ((Field) source).getDeclaringClass();
        }
    }
}
