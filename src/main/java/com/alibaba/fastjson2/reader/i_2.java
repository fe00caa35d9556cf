package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.codec.BeanInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

/**
 * The constructor chosen fixes the kind. The Class overload sets 0 and the processor overload sets
 * 1, so d always matches the cast used in accept.
 */
public final class i_2 implements Consumer {
    // selects which delegate accept() calls
    public final int             a;
    // a Class for kind 0, a ReaderAnnotationProcessor otherwise
    public final Object          d;
    public final Annotation      b;
    public final BeanInfo        c;

    public i_2(Annotation annotation, BeanInfo beanInfo, Class context) {
        this.a = 0;
        this.b = annotation;
        this.c = beanInfo;
        this.d = context;
    }

    /**
     * The kind is pinned to 1 here, so d must be the processor passed in.
     */
    public i_2(ObjectReaderBaseModule.ReaderAnnotationProcessor readerAnnotationProcessor, Annotation annotation, BeanInfo beanInfo) {
        a = 1;
        this.d = readerAnnotationProcessor;
        this.b = annotation;
        this.c = beanInfo;
    }

    @Override
    public final void accept(Object t) {
        switch (a) {
            case 0:
                // This relies on d holding a Class, which only the first constructor guarantees.
                ObjectReaderBaseModule.o(b, c, (Class) d, (Method) t);
                return;
            default:
                ObjectReaderBaseModule.ReaderAnnotationProcessor.i((ObjectReaderBaseModule.ReaderAnnotationProcessor) d,
                        b, c, (Method) t);
        }
    }
}
