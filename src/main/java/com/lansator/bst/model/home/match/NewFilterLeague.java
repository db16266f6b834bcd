/*
 * League filter data in three lists: all leagues, hot leagues and tags, each created empty and
 * stored on first read when null.
 */
package com.lansator.bst.model.home.match;

import java.util.ArrayList;
import java.util.List;

public class NewFilterLeague {
    private List<NewFilterLeagueModel> all;
    /**
     * Holds the same NewFilterLeagueModel type as all.
     */
    private List<NewFilterLeagueModel> hot;
    private List<TagBean> tag;

    public List<NewFilterLeagueModel> getAll() {
        if (all == null) {
            all = new ArrayList<>();
        }
        return all;
    }

    public List<NewFilterLeagueModel> getHot() {
        if (hot == null) {
            hot = new ArrayList<>();
        }
        return hot;
    }

    public List<TagBean> getTag() {
        if (tag == null) {
            tag = new ArrayList<>();
        }
        return tag;
    }

    public static class TagBean {
        /**
         * An int here, so a missing id reads 0.
         */
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * The one setter; it flips this tag only, so the caller keeps any single-choice rule.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
