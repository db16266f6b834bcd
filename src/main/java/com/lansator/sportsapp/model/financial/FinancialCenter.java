package com.lansator.sportsapp.model.financial;

public class FinancialCenter {
    private String num;
    private String name;
    private String icon;
    private String url;
    private int id;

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

    public int getId() {
        return id;
    }
}
