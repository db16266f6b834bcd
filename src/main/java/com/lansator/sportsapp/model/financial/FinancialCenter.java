/*
 * Read-only entry with num, name, icon, url and id strings. Because num is held as a String, any
 * numeric use needs parsing first.
 */
package com.lansator.sportsapp.model.financial;

public class FinancialCenter {
    private String num;
    private String name;
    private String icon;
    private String url;
    private String id;

    public String getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
