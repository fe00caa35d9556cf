package com.alibaba.fastjson2.reader;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.schema.JSONSchema;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * The presets b to e map to kinds 0 to 3. Kind 3 and higher build a schema from a JSONObject.
 */
public final class q_2 implements Function {
    public static final q_2 b = new q_2(0);
    public static final q_2 c = new q_2(1);
    public static final q_2 d = new q_2(2);
    public static final q_2 e = new q_2(3);
    // selects which delegate apply() calls
    public final int a;

    public q_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(Object source) {
        switch (a) {
            case 0:
                return ObjectReaderBaseModule.n(source);
            case 1:
                return ObjectReaderImplList.b(source);
            case 2:
                // This is a read-only view that stays backed by the given list.
                return Collections.unmodifiableList((List) source);
            default:
                return JSONSchema.of((JSONObject) source);
        }
    }
}
