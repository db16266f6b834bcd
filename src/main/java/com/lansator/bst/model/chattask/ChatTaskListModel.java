/*
 * Holds the read-only data of one chat task row: display strings, an integer status and id, and
 * cur and count kept as strings rather than numbers. It has no setters or logic.
 */
package com.lansator.bst.model.chattask;

public class ChatTaskListModel {
    private String icon;
    private String name;
    private String prize;
    private int status;
    private String cur;
    private String count;
    private int id;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPrize() {
        return prize;
    }

    public int getStatus() {
        return status;
    }

    public String getCur() {
        return cur;
    }

    public String getCount() {
        return count;
    }

    public int getId() {
        return id;
    }
}
