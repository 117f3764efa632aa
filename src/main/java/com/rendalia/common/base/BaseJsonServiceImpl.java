/*
 * Bridges ARouter's serialization hooks to Gson, so routed object parameters can be written to and
 * read from JSON strings. No state is kept between calls, so the methods can be used in any order.
 */
package com.rendalia.common.base;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.rendalia.common.utils.ExtensionKt;

import java.lang.reflect.Type;

/**
 * ARouter serialization service registered at "/rendalia/json". Each call builds a new Gson through
 * createGson(null).
 */
@Route(path = "/rendalia/json")
public class BaseJsonServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {
    }


    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return ExtensionKt.createGson(null).fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return ExtensionKt.createGson(null).toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Takes a reflect Type rather than a Class, so generic targets such as a List of some
        // element type keep their type arguments when parsed.
        return ExtensionKt.createGson(null).fromJson(input, clazz);
    }
}
