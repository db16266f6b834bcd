package com.lansator.sportsapp.model.socket;

public class PushNewProduct {
    private String matchId;
    private String id;
    private String headUrl;
    private String name;
    private String gradeName;
    private String desc;
    private String productId;
    private String countdown;

    public String getMatchId() {
        return matchId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getCountdown() {
        return countdown;
    }
}
