/*
 * One day's product match list: league filters whose selected flag the caller can toggle, the
 * match items, and a day string. Both lists are created empty and stored on first read when null,
 * so changes made through them stick.
 */
package com.lansator.bst.model.home.hot;

import java.util.ArrayList;
import java.util.List;

public class HomeHotProductMatchList {
    private List<LeagueFilter> league;
    private List<HomeHotProductMatchItem> list;
    private String day;

    public List<LeagueFilter> getLeague() {
        if (league == null) {
            league = new ArrayList<>();
        }
        return league;
    }

    public List<HomeHotProductMatchItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getDay() {
        return day;
    }

    public static class LeagueFilter {
        private String id;
        private String league;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getLeague() {
            return league;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * The only setter in this file; it changes just this filter, so keeping a single selection
         * is left to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
