/*
 * One page of nearby shops: an int code, a list of Store entries and a next-page flag. getData
 * never returns null. Store adds no fields to the class it extends.
 */
package com.lansator.bst.model.lotteryStore;

import java.util.ArrayList;
import java.util.List;

public class NearStoreList {
    private int code;
    private List<NearStoreList.Store> data;
    private boolean hasNext;

    public int getCode() {
        return code;
    }

    public List<NearStoreList.Store> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * One shop, as the course app's shop list reads it.
     */
    public static class Store extends com.lansator.course.model.lotteryStore.NearStoreList.Store {
    }
}
