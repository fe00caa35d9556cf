package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.util.BeanUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

/**
 * Kind 0 calls the reader processor, and any other kind calls the BeanUtils step. Both receive the
 * same annotation and bean.
 */
public final class w_2 implements Consumer {
    // selects which delegate accept() calls
    public final int    a;
    public final Annotation b;
    public final BeanInfo   c;

    public w_2(Annotation annotation, BeanInfo beanInfo, int kind) {
        this.a = kind;
        this.b = annotation;
        this.c = beanInfo;
    }

    @Override
    public final void accept(Object method) {
        switch (a) {
            case 0:
                ObjectReaderBaseModule.ReaderAnnotationProcessor.l(b, c, (Method) method);
                return;
            default:
                // The argument must be a Method, or the cast throws.
                BeanUtils.e(b, c, (Method) method);
        }
    }
}
