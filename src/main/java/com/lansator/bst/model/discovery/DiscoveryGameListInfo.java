/*
 * Holds one page of discovery games, with a hasNext paging flag and a shop URL. getList returns an
 * empty list, stored in the field, when none was set, so each call returns the same instance. Each
 * ListEntity carries name, image, description, url and id as plain strings with no logic.
 */
package com.lansator.bst.model.discovery;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryGameListInfo {
    private boolean hasNext;
    private String shopUrl;
    private List<ListEntity> list;

    public boolean isHasNext() {
        return hasNext;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public List<ListEntity> getList() {
        // Because the field is assigned here, items a caller adds to the returned list are kept.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListEntity {
        private String name;
        private String img;
        private String desc;
        private String url;
        private String id;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }
    }
}
