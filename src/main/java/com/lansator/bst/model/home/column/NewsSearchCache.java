package com.lansator.bst.model.home.column;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The news search history, newest first, without repeats and at most MAX_COUNT words. Saved with
 * Java serialization by ObjectCache.
 */
public class NewsSearchCache implements Serializable {
    private static final long serialVersionUID = 1L;
    static final int MAX_COUNT = 10;

    private final ArrayList<String> keys = new ArrayList<>();

    /**
     * Puts the keyword first; an earlier copy is dropped and the oldest falls off past MAX_COUNT.
     */
    public void putCache(String keyword) {
        keys.remove(keyword);
        keys.add(0, keyword);
        while (keys.size() > MAX_COUNT) {
            keys.remove(keys.size() - 1);
        }
    }

    public List<String> getAllKey() {
        return new ArrayList<>(keys);
    }

    public int count() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public void clearAll() {
        keys.clear();
    }
}
