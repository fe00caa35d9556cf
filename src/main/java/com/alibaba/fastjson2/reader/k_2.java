package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.util.BeanUtils;
import com.alibaba.fastjson2.writer.ObjectWriterBaseModule;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

/**
 * Three behaviours are chosen by kind. The two-argument constructor is a shortcut that always
 * selects kind 1.
 */
public final class k_2
        implements Consumer {
    public final Annotation c;
    public final BeanInfo b;
    // selects which delegate accept() calls
    public final int a;

    public k_2(Annotation annotation, BeanInfo beanInfo, int kind) {
        this.a = kind;
        this.c = annotation;
        this.b = beanInfo;
    }

    /**
     * The parameter order is swapped relative to the other constructor and is the only way to tell
     * them apart. The kind is fixed at 1.
     */
    public k_2(BeanInfo beanInfo, Annotation annotation) {
        a = 1;
        this.b = beanInfo;
        this.c = annotation;
    }

    @Override
    public final void accept(Object t) {
        switch (a) {
            case 0:
                ObjectReaderBaseModule.i(c, b, (Method) t);
                return;
            case 1:
                BeanUtils.f(b, c, (Method) t);
                // break and return are equivalent here, since nothing follows the switch.
                break;
            default:
                ObjectWriterBaseModule.WriterAnnotationProcessor.f(c, b, (Method) t);
        }
    }
}
