/*
 * Serializable set of viewed ids, kept as keys mapped to true in an LruCache of default capacity.
 * Beyond 100 ids, the id least recently added or queried is forgotten.
 */
package com.lansator.bst.common.cache;

import android.content.Context;

import java.io.Serializable;

public class ViewedIdSet implements Serializable {
    private LruCache<String, Boolean> idMap = new LruCache<>();

    public void add(Context context, String id) {
        idMap.put(id, true);
    }

    public LruCache<String, Boolean> getIdMap() {
        return idMap;
    }

    public boolean contains(String id) {
        Boolean viewed = idMap.get(id);
        return viewed != null && viewed;
    }

    public int count() {
        return idMap.size();
    }

}
