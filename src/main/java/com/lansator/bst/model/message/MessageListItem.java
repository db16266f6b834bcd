/*
 * Holds one message row: url, icon, title, desc, content, a display time string, a read flag and a
 * type string. It has getters only. A missing read value reads as false.
 */
package com.lansator.bst.model.message;

public class MessageListItem {
    private String url;
    private String icon;
    private String title;
    private String desc;
    private String content;
    private String showTime;
    private boolean read;
    private String type;

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public String getShowTime() {
        return showTime;
    }

    public boolean isRead() {
        return read;
    }

    public String getType() {
        return type;
    }
}
