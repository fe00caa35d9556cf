package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.writer.ObjectWriterBaseModule;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

/**
 * Pairs a reader-side annotation step (kind 0) with a writer-side one (any other kind) over the
 * same annotation and bean.
 */
public final class v_2 implements Consumer {
    // selects which delegate accept() calls
    public final int             a;
    public final Annotation      b;
    public final BeanInfo        c;

    public v_2(Annotation annotation, BeanInfo beanInfo, int kind) {
        this.a = kind;
        this.b = annotation;
        this.c = beanInfo;
    }

    @Override
    public final void accept(Object t) {
        switch (a) {
            case 0:
                ObjectReaderBaseModule.ReaderAnnotationProcessor.g(b, c, (Method) t);
                return;
            default:
                // Every non-zero kind reaches the writer processor.
                ObjectWriterBaseModule.WriterAnnotationProcessor.h(b, c, (Method) t);
        }
    }
}
