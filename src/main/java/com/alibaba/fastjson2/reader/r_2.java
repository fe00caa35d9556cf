package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.util.BeanUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * The meaning of the three Object slots depends on kind. For kind 0 they are a processor, a
 * BeanInfo and a Class. For other kinds they are a String, an AtomicReference and a Method.
 */
public final class r_2 implements Consumer {
    // selects which delegate accept() calls
    public final int             a;
    public final Object          b;
    public final Object          c;
    public final Object          d;

    public r_2(Object owner, Object holder, Object target, int kind) {
        this.a = kind;
        this.b = owner;
        this.c = holder;
        this.d = target;
    }

    @Override
    public final void accept(Object t) {
        switch (a) {
            case 0:
                // Here t must be a Constructor. The other branch expects a Method.
                ObjectReaderBaseModule.ReaderAnnotationProcessor.k((ObjectReaderBaseModule.ReaderAnnotationProcessor) b, (BeanInfo) c, (Class) d, (Constructor) t);
                return;
            default:
                BeanUtils.d((String) b, (AtomicReference) c, (Method) d, (Method) t);
        }
    }
}
