/*
 * Base for the request classes: it resolves each response type from the subclass's generic
 * argument and caches it per API method name in one static map shared by all subclasses.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.OpenRequest;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseOpenRequest<T> implements OpenRequest<T>, Serializable {

    private static final Map<String, Type> CLASS_MAP = new ConcurrentHashMap<>();

    @Override
    public Type getResponseClass() {
        // computeIfAbsent resolves once per method name, so two request classes with the same name
        // share the first result; a null result is not stored and is recomputed on each call.
        return CLASS_MAP.computeIfAbsent(this.getApiMethodName(), k -> {
            // Reads only the direct superclass, so for QueryApiStorePriceRequest it sees
            // BaseOpenRequest<List<StorePriceInfo>> and yields List<StorePriceInfo>.
            Type superclassType = getClass().getGenericSuperclass();
            if (superclassType instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) superclassType;
                return parameterizedType.getActualTypeArguments()[0];
            }
            return null;
        });
    }
}
