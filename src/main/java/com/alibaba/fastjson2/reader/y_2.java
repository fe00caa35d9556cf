package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.codec.FieldInfo;
import com.alibaba.fastjson2.writer.ObjectWriterBaseModule;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

/**
 * The type of c depends on kind. It must be a FieldInfo for kind 0 and a BeanInfo otherwise, or
 * the cast in accept fails.
 */
public final class y_2 implements Consumer {
    // selects which delegate accept() calls
    public final int        a;
    public final Annotation b;
    public final Object /*FieldInfo or BeanInfo*/ c;

    public y_2(Annotation annotation, Object target, int kind) {
        this.a = kind;
        this.b = annotation;
        this.c = target;
    }

    @Override
    public final void accept(Object t) {
        switch (a) {
            case 0:
                ObjectReaderBaseModule.ReaderAnnotationProcessor.e(b, (FieldInfo) c, (Method) t);
                return;
            default:
                // The BeanInfo cast only holds when the object was built with a non-zero kind.
                ObjectWriterBaseModule.WriterAnnotationProcessor.c(b, (BeanInfo) c, (Method) t);
        }
    }
}
