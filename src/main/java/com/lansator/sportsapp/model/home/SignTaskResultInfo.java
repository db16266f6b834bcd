package com.lansator.sportsapp.model.home;

public class SignTaskResultInfo {
    private String img;
    private String title;
    private String info;
    private String reward;
    private String signDay;
    private String nextSign;
    private String nextSignReward;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getReward() {
        return reward;
    }

    public String getSignDay() {
        return signDay;
    }

    public String getNextSign() {
        return nextSign;
    }

    public String getNextSignReward() {
        return nextSignReward;
    }
}
