package com.alibaba.fastjson2.reader;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Four preset conversions are chosen by kind. The shared instances b to e map to kinds 0 to 3 in
 * order.
 */
public final class c_2 implements Function {
    public static final c_2 b = new c_2(0);
    public static final c_2 c = new c_2(1);
    public static final c_2 d = new c_2(2);
    public static final c_2 e = new c_2(3);
    // selects which delegate apply() calls
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                return ObjectReaderBaseModule.p((String) source);
            case 1:
                // This wraps the list without copying it, so later changes to the source list
                // still show through the view.
                return Collections.unmodifiableList((List) source);
            case 2:
                return ObjectReaderImplListStr.b((Collection) source);
            default:
                // This yields the parameter classes of the method. A zero-argument method gives an
                // empty array, not null.
                return ((Method) source).getParameterTypes();
        }
    }
}
