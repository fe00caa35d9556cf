package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.codec.FieldInfo;

import java.lang.reflect.Method;
import java.util.function.Consumer;

/**
 * Captures all the field context so each Method passed in is handled against the same bean class,
 * provider and field.
 */
public final class j0_2 implements Consumer {
    public final Class          a;
    public final Class          c;
    public final String         d;
    public final ObjectReaderProvider b;
    public final FieldInfo      e;

    public j0_2(Class beanClass, ObjectReaderProvider provider, Class fieldType, String fieldName, FieldInfo fieldInfo) {
        this.a = beanClass;
        this.b = provider;
        this.c = fieldType;
        this.d = fieldName;
        this.e = fieldInfo;
    }

    @Override
    public final void accept(Object t) {
        // The arguments are passed in constructor order, with the provider second, which differs
        // from the field declaration order.
        ObjectReaderCreator.d(a, b, c, d, e, (Method) t);
    }
}
