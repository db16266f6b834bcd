package com.lansator.sportsapp.model.product.tjDetail;

public class TjDetailPayPrize {
    private String url;
    private int type;
    private String desc;
    private String num;
    private String title;
    private String valid;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getValid() {
        return valid;
    }
}
