/*
 * Holds one notification bubble: its display texts, icon, link and a display flag, plus a list of
 * OptEntity options that each carry their own id, title, content and url. The class has no logic
 * apart from getOpt. That getter substitutes an empty ArrayList when the field is null and stores
 * it, so every later call returns that same list and additions to it persist.
 */
package com.lansator.bst.model.bubble;

import java.util.ArrayList;
import java.util.List;

public class BubbleNotificationItem {
    private String time;
    private String situation;
    private String id;
    private String icon;
    private String title;
    private String content;
    private String url;
    private boolean display;
    private List<OptEntity> opt;

    public String getTime() {
        return time;
    }

    public String getSituation() {
        return situation;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDisplay() {
        return display;
    }

    public List<OptEntity> getOpt() {
        // The new list is assigned to the field before it is returned, so no second empty list is
        // ever created.
        if (opt == null) {
            opt = new ArrayList<>();
        }
        return opt;
    }

    /**
     * Describes one option of a bubble. It holds oid, title, content and url as plain strings with
     * getters only.
     */
    public static class OptEntity {
        private String oid;
        private String title;
        private String content;
        private String url;

        public String getOid() {
            return oid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
