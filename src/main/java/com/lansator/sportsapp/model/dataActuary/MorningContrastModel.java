package com.lansator.sportsapp.model.dataActuary;

public class MorningContrastModel {
    private boolean mSelector;
    private String id;
    private String name;

    public void setmSelector(boolean mSelector) {
        this.mSelector = mSelector;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
    // FIXME method ismSelector() bool com/lansator/sportsapp/biz/actuarypage/morningindextab/MorningContrastActivity.java:150
    // FIXME method ismSelector() bool com/lansator/sportsapp/biz/actuarypage/morningindextab/MorningContrastActivity.java:158
    // FIXME method ismSelector() bool com/lansator/sportsapp/biz/actuarypage/morningindextab/MorningContrastActivity.java:162
    // FIXME method ismSelector() bool com/lansator/sportsapp/biz/actuarypage/morningindextab/MorningContrastActivity.java:170
}
