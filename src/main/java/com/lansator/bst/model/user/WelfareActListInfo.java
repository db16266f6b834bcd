/*
 * Holds one page of welfare cards, each with an image, a title, a link, a validity flag and its
 * text, plus a hasNext flag for paging; getList never returns null.
 */
package com.lansator.bst.model.user;

import java.util.ArrayList;
import java.util.List;

public class WelfareActListInfo {
    private List<WelfareActListInfo.WelfareItem> list;
    private boolean hasNext;

    public List<WelfareActListInfo.WelfareItem> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public static class WelfareItem {
        private String img;
        private String title;
        private boolean valid;
        private String validStr;
        private String url;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        /**
         * isValid reads the boolean field valid while getValid reads validStr, so the two methods
         * with the same stem return different fields and types.
         */
        public boolean isValid() {
            return valid;
        }

        /**
         * The validity text shown on the card, beside the valid flag.
         */
        public String getValid() {
            return validStr;
        }

        public String getUrl() {
            return url;
        }
    }
}
