/*
 * Holds a list of discovery-show entries, each a flat record of display hints, match details,
 * covers and live functions. No field has a setter, so only reflection, as a JSON binder uses, can
 * fill them. The list getters create and keep an empty list when the field is null, so callers can
 * loop or add without a null check.
 */
package com.lansator.bst.model.discovery;

import com.lansator.sportsapp.model.home.HomePageData;
import java.util.ArrayList;
import java.util.List;

public class DiscoveryShowDkListInfo {
    /**
     * Stays null until the first getList call unless it was filled; after that, getList returns
     * this same instance, so items added through it stay.
     */
    private List<DiscoveryShowDkListInfo.ListEntity> list;

    public List<DiscoveryShowDkListInfo.ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * One entry. Every value except hasRed is kept as text, including width, height, matchtime,
     * visitCount and score, so a caller that needs numbers must parse them and handle null.
     */
    public static class ListEntity {
        private String showType;
        /**
         * The element type is unknown here, so readers of news must cast each element themselves.
         */
        private List<?> news;
        private String displayType;
        private String width;
        private String height;
        /**
         * A primitive, so it reads false when absent rather than null.
         */
        private boolean hasRed;
        private String matchtime;
        private String visitCount;
        private String title;
        private String score;
        private String hteam;
        private String ateam;
        private String hteamImg;
        private String ateamImg;
        private String bigCover;
        private String smallCover;
        private String expertImg;
        private List<HomePageData.LiveFunction> liveFunction;
        private String focus;
        private String summary;
        private String showStyle;
        private String id;

        public String getShowType() {
            return showType;
        }

        /**
         * Like getList, this replaces null with an empty list and keeps it in the field, so later
         * calls return the same list.
         */
        public List<?> getNews() {
            if (news == null) {
                news = new ArrayList<>();
            }
            return news;
        }

        public String getDisplayType() {
            return displayType;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public boolean getHasRed() {
            return hasRed;
        }

        public String getMatchtime() {
            return matchtime;
        }

        public String getVisitCount() {
            return visitCount;
        }

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public String getHteam() {
            return hteam;
        }

        public String getAteam() {
            return ateam;
        }

        public String getHteamImg() {
            return hteamImg;
        }

        public String getAteamImg() {
            return ateamImg;
        }

        public String getBigCover() {
            return bigCover;
        }

        public String getSmallCover() {
            return smallCover;
        }

        public String getExpertImg() {
            return expertImg;
        }

        /**
         * Same lazy default as getNews: a missing liveFunction becomes a stored empty list.
         */
        public List<HomePageData.LiveFunction> getLiveFunction() {
            if (liveFunction == null) {
                liveFunction = new ArrayList<>();
            }
            return liveFunction;
        }

        public String getFocus() {
            return focus;
        }

        public String getSummary() {
            return summary;
        }

        public String getShowStyle() {
            return showStyle;
        }

        public String getId() {
            return id;
        }
    }
}
