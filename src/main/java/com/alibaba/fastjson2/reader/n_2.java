package com.alibaba.fastjson2.reader;

import java.util.Collection;
import java.util.function.Function;

/**
 * The presets b to e map to kinds 0 to 3. Kinds 0 and 1 accept any object, with no cast made here.
 */
public final class n_2 implements Function {
    public static final n_2 b = new n_2(0);
    public static final n_2 c = new n_2(1);
    public static final n_2 d = new n_2(2);
    public static final n_2 e = new n_2(3);
    // selects which delegate apply() calls
    public final int a;

    public n_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                return ObjectReaderBaseModule.b(source);
            case 1:
                return ObjectReaderImplList.h(source);
            case 2:
                return ObjectReaderImplList.d((Collection) source);
            default:
                // This can return null when the stack frame has no file name.
                return ((StackTraceElement) source).getFileName();
        }
    }
}
