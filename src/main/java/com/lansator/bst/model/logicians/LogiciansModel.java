/*
 * Holds a list of title-and-link entries plus three strings for a "more" entry: more_url,
 * more_chat and more_icon. getList replaces a null list with an empty ArrayList that it stores, so
 * callers can iterate without a null check.
 */
package com.lansator.bst.model.logicians;

import java.util.ArrayList;
import java.util.List;

public class LogiciansModel {
    private String more_url;
    private String more_chat;
    private String more_icon;
    private List<ListBean> list;

    public String getMore_url() {
        return more_url;
    }

    public String getMore_chat() {
        return more_chat;
    }

    public String getMore_icon() {
        return more_icon;
    }

    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String url;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
