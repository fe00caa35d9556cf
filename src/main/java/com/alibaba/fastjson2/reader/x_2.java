package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.codec.FieldInfo;
import com.alibaba.fastjson2.util.BeanUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

/**
 * Kind 0 sends the method to the reader processor, and any other kind to BeanUtils, using the same
 * FieldInfo.
 */
public final class x_2
        implements Consumer {
    public final Annotation b;
    public final FieldInfo c;
    // selects which delegate accept() calls
    public final int a;

    public x_2(Annotation annotation, FieldInfo fieldInfo, int kind) {
        this.a = kind;
        this.b = annotation;
        this.c = fieldInfo;
    }

    @Override
    public final void accept(Object t) {
        switch (a) {
            case 0:
                ObjectReaderBaseModule.ReaderAnnotationProcessor.a(b, c, (Method) t);
                return;
            default:
                // Every non-zero kind ends up here.
                BeanUtils.h(b, c, (Method) t);
        }
    }
}
