package com.lansator.common.util;

import java.util.LinkedHashMap;

/**
 * Request parameters, kept in the order they were put. A null value leaves the parameter out
 * (callers hand nulls for fields they don't send, which Retrofit's maps refuse).
 */
public class ParamMap<K, V> extends LinkedHashMap<K, V> {
    @Override
    public V put(K key, V value) {
        return value == null ? remove(key) : super.put(key, value);
    }
}
