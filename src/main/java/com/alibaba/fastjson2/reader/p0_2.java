package com.alibaba.fastjson2.reader;

import java.util.function.Supplier;

/**
 * Defers a call into the map reader, so the work happens on each get, not at construction time.
 */
public final class p0_2 implements Supplier {

    public final ObjectReaderImplMap a;

    public p0_2(ObjectReaderImplMap objectReaderImplMap) {
        this.a = objectReaderImplMap;
    }

    @Override
    public final Object get() {
        return ObjectReaderImplMap.c(a);
    }
}
