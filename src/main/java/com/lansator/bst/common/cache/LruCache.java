/*
 * Map that keeps its entries in access order and drops the least recently used one once it holds
 * more than maxSize entries.
 */
package com.lansator.bst.common.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU算法的缓存
 */
public class LruCache<K, V> extends LinkedHashMap<K, V> {
    private static final int DEFAULT_CAPACITY = 100;
    private int maxSize = DEFAULT_CAPACITY;

    public LruCache() {
        this(DEFAULT_CAPACITY);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }

    public LruCache(int maxSize) {
        // The true argument selects access order, so both get and put move an entry to the newest
        // end.
        super(10, 0.75f, true);
        this.maxSize = maxSize;
    }
}
