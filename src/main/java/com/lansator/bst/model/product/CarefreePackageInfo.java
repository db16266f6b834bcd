/*
 * Holds a list of package cards. Each card carries an icon, title, a bought flag, price strings, a
 * tag list and a group id. It also has four text lines, which are read only as styled text: each
 * Sp method passes its line and a theme red color to HighlightText. The lists lazily become empty
 * ArrayLists, so getList and getTags never return null.
 */
package com.lansator.bst.model.product;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.lansator.bst.common.span.HighlightText;
import com.lansator.bstapplib.R;
import java.util.ArrayList;
import java.util.List;

public class CarefreePackageInfo {
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class TagsEntity {
        private String icon;
        private String tag;

        public String getIcon() {
            return icon;
        }

        public String getTag() {
            return tag;
        }
    }

    public static class ListEntity {
        private String icon;
        private String title;
        /**
         * Read through isIsBuy. The field has no setter, so the bought state comes only from the
         * received data.
         */
        private boolean isBuy;
        private String price;
        private String oriPrice;
        /**
         * getTags stores a new empty list on null, so later calls return the same instance.
         */
        private List<TagsEntity> tags;
        private String groupId;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public boolean isIsBuy() {
            return isBuy;
        }

        public String getPrice() {
            return price;
        }

        public String getOriPrice() {
            return oriPrice;
        }

        public List<TagsEntity> getTags() {
            if (tags == null) {
                tags = new ArrayList<>();
            }
            return tags;
        }

        public String getGroupId() {
            return groupId;
        }

        /**
         * desc, dayInfo, summary and winRate have no plain getters. Their only readers are the Sp
         * methods below, each of which needs a Context.
         */
        private String desc;

        private String dayInfo;

        private String summary;

        private String winRate;

        /**

         * The text lines of a package card, their [marked] figures in the theme red.

         */

        public CharSequence getDescSp(Context context) {

            return HighlightText.of(desc, red(context));
        }

        public CharSequence getDayInfoSp(Context context) {

            return HighlightText.of(dayInfo, red(context));
        }

        public CharSequence getSummarySp(Context context) {

            return HighlightText.of(summary, red(context));
        }

        public CharSequence getWinRateSp(Context context) {

            return HighlightText.of(winRate, red(context));
        }

        /**
         * Resolves the color resource through ContextCompat again on every Sp call, so a non-null
         * Context is required each time.
         */
        private static int red(Context context) {

            return ContextCompat.getColor(context, R.color.recommend_win_red);
        }
    }
}
