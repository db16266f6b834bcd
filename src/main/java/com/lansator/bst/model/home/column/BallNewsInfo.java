package com.lansator.bst.model.home.column;

import java.util.Collections;
import java.util.List;

public class BallNewsInfo {

    /**
     * Kept as the raw string. Only "1" means more pages follow; null or any other value means this
     * is the last page.
     */
    private String hasNext;

    public boolean hasNext() {
        return "1".equals(hasNext);
    }

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        // Never null. A missing list becomes an immutable empty list.
        return list == null ? Collections.<ListEntity>emptyList() : list;
    }

    public static class ListEntity {
        private String cover_id;
        private String cover_id2;
        private String cover_id3;
        private String create_time;
        private String displaymodel;
        private String id;
        private String tag_name;
        private String title;
        private String url;
        private List<String> img;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCover_id() {
            return cover_id;
        }

        public String getCover_id2() {
            return cover_id2;
        }

        public String getCover_id3() {
            return cover_id3;
        }

        public String getDisplaymodel() {
            return displaymodel;
        }

        public String getTag_name() {
            return tag_name;
        }

        public String getUrl() {
            return url;
        }

        public List<String> getImg() {
            return img == null ? Collections.<String>emptyList() : img;
        }

        public String getAvatar() {
            // Returns the first image, or "" when there is none. getImg has already ruled out a
            // null img, so img.get(0) only runs on a non-empty list.
            return getImg().size() > 0 ? img.get(0) : "";
        }
    }
}
