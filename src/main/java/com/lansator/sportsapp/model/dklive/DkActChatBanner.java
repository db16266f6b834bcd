/*
 * A banner with a title, big cover, live status and id, all strings. Two wrapper classes hold
 * lists of banners. BannerChildWrapper's list can be replaced through its setter, while
 * BannerWrapper's can only be read.
 */
package com.lansator.sportsapp.model.dklive;

import java.util.List;

public class DkActChatBanner {
    private String title;
    private String bigcover;
    private String livestatus;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getBigcover() {
        return bigcover;
    }

    /**
     * The live status is a string, so compare it as text.
     */
    public String getLivestatus() {
        return livestatus;
    }

    public String getId() {
        return id;
    }

    public static class BannerChildWrapper {
        private List<DkActChatBanner> list;

        public List<DkActChatBanner> getList() {
            return list;
        }

        /**
         * Stores the given list itself, not a copy, so later changes to it show here.
         */
        public void setList(List<DkActChatBanner> list) {
            this.list = list;
        }
    }

    public static class BannerWrapper {
        private List<DkActChatBanner> list;

        public List<DkActChatBanner> getList() {
            return list;
        }
    }
}
