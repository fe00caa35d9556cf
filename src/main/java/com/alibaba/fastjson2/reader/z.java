package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.codec.FieldInfo;
import com.alibaba.fastjson2.writer.ObjectWriterBaseModule;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

/**
 * The processor type must match the kind. A reader processor goes with 0, a writer processor with
 * any other value, and a mismatch fails on the cast in accept.
 */
public final class z implements Consumer {
    // selects which delegate accept() calls
    public final int        a;
    public final Annotation b;
    public final FieldInfo  c;
    // a ReaderAnnotationProcessor for kind 0, a WriterAnnotationProcessor otherwise
    public final Object     d;

    public z(Object processor, Annotation annotation, FieldInfo fieldInfo, int kind) {
        this.a = kind;
        this.d = processor;
        this.b = annotation;
        this.c = fieldInfo;
    }

    @Override
    public final void accept(Object t) {
        switch (a) {
            case 0:
                ObjectReaderBaseModule.ReaderAnnotationProcessor.b((ObjectReaderBaseModule.ReaderAnnotationProcessor) d, b, c, (Method) t);
                return;
            default:
                // The same FieldInfo and annotation are forwarded for the writer side.
                ObjectWriterBaseModule.WriterAnnotationProcessor.j((ObjectWriterBaseModule.WriterAnnotationProcessor) d, b, c, (Method) t);
        }
    }
}
