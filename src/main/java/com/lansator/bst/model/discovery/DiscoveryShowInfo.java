package com.lansator.bst.model.discovery;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryShowInfo {
    private List<DiscoveryShowInfo.ListEntity> list;
    private String lastId;
    private boolean hasNext;

    public List<DiscoveryShowInfo.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getLastId() {
        return lastId;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class ListEntity {
    }
}
