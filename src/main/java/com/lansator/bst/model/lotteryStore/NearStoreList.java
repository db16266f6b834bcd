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

    public static class Store {
        private String kefu_id;

        public String getKefu_id() {
            return kefu_id;
        }
    }
}
