/*
 * One red-packet log line: an int type, a date string, a total, and a kind with its kindName. Only
 * type and date can be changed after creation.
 */
package com.lansator.sportsapp.model.usercenter;

public class RedPkg {
    private int type;
    private String date;
    private String total;
    private String kindName;
    private String kind;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotal() {
        return total;
    }

    public String getKindName() {
        return kindName;
    }

    public String getKind() {
        return kind;
    }
}
