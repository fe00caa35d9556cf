package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.writer.ObjectWriterBaseModule;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

/**
 * Shares one class between a reader-side and a writer-side per-method annotation step. Kind 0 goes
 * to the reader module, and any other kind falls through to the writer processor.
 */
public final class a_2
        implements Consumer {
    // selects which delegate accept() calls
    public final int a;
    public final Annotation b;
    public final BeanInfo c;

    public a_2(Annotation annotation, BeanInfo beanInfo, int kind) {
        this.a = kind;
        this.b = annotation;
        this.c = beanInfo;
    }

    @Override
    public final void accept(Object t) {
        switch (a) {
            case 0:
                ObjectReaderBaseModule.k(b, c, (Method) t);
                return;
            default:
                // The cast to Method throws ClassCastException if the consumer is handed anything
                // else.
                ObjectWriterBaseModule.WriterAnnotationProcessor.d(b, c, (Method) t);
        }
    }
}
