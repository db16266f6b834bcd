/*
 * Models the header of a strategy screen: two ranked lists of TopBean entries, winTop and
 * consumeTop, a tip with icon, text and link, and a more string. Each list getter replaces a
 * missing list with an empty one it keeps. tip and more are returned as stored and may be null.
 */
package com.lansator.bst.model.worldCup;

import java.util.ArrayList;
import java.util.List;

public class WorldCupStrategyHeader {
    private List<TopBean> winTop;
    private List<TopBean> consumeTop;
    private TipEntity tip;
    private String more;

    public List<TopBean> getWinTop() {
        if (winTop == null) {
            winTop = new ArrayList<>();
        }
        return winTop;
    }

    public List<TopBean> getConsumeTop() {
        if (consumeTop == null) {
            consumeTop = new ArrayList<>();
        }
        return consumeTop;
    }

    public TipEntity getTip() {
        return tip;
    }

    public String getMore() {
        return more;
    }

    public static class TipEntity {
        private String icon;
        private String desc;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One ranked entry: head image, product name and id, and the weekly win and consume figures
     * with a title, all as strings.
     */
    public static class TopBean {
        private String headUrl;
        private String productName;
        /**
         * The figures stay strings; nothing here converts them to numbers.
         */
        private String winWeek;
        private String consumeWeek;
        private String winWeekTitle;
        private String productId;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getWinWeek() {
            return winWeek;
        }

        public String getConsumeWeek() {
            return consumeWeek;
        }

        public String getWinWeekTitle() {
            return winWeekTitle;
        }

        public String getProductId() {
            return productId;
        }
    }
}
