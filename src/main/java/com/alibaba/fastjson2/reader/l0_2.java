package com.alibaba.fastjson2.reader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.function.Function;

/**
 * Wraps a reflective executable as a Function. The kind must agree with what was passed: 0 for a
 * Method, any other value for a Constructor.
 */
public final class l0_2
        implements Function {
    // a Method for kind 0, a Constructor otherwise
    public final Object    b;
    // selects which delegate apply() calls
    public final int a;

    public l0_2(Executable executable, int kind) {
        this.a = kind;
        this.b = executable;
    }

    @Override
    public final Object apply(Object object) {
        switch (a) {
            case 0:
                return ObjectReaderCreator.b((Method) b, object);
            default:
                return ObjectReaderImplMap.a((Constructor) b, object);
        }
    }
}
