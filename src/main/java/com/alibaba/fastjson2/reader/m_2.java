package com.alibaba.fastjson2.reader;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.function.Function;

/**
 * Kind 0 builds a new SimpleDateFormat on every call, so the results are never shared and their
 * thread-unsafety stays local.
 */
public final class m_2 implements Function {
    public static final m_2 b = new m_2(0);
    public static final m_2 c = new m_2(1);
    public static final m_2 d = new m_2(2);
    // selects which delegate apply() calls
    public final int a;

    public m_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                // The pattern string is passed straight through, so an invalid pattern throws
                // IllegalArgumentException.
                return new SimpleDateFormat((String) source);
            case 1:
                return ObjectReaderImplList.g(source);
            default:
                return ObjectReaderImplList.i((List) source);
        }
    }
}
