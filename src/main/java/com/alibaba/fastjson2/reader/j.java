package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.codec.BeanInfo;
import com.alibaba.fastjson2.codec.FieldInfo;
import com.alibaba.fastjson2.util.BeanUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

/**
 * Kind selects both the callee and how c is cast. Passing a FieldInfo with kind 0 fails with
 * ClassCastException when accept runs.
 */
public final class j implements Consumer {
    // selects which delegate accept() calls
    public final int a;
    public final Annotation b;
    // a BeanInfo for kind 0, a FieldInfo otherwise
    public final Object c;

    public j(Annotation annotation, Object target, int kind) {
        this.a = kind;
        this.b = annotation;
        this.c = target;
    }

    @Override
    public final void accept(Object t) {
        switch (a) {
            case 0:
                ObjectReaderBaseModule.m(b, (BeanInfo) c, (Method) t);
                return;
            default:
                // Any non-zero kind takes this branch and requires c to be a FieldInfo.
                BeanUtils.g(b, (FieldInfo) c, (Method) t);
        }
    }
}
