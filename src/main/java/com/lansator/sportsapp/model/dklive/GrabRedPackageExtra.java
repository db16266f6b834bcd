package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.ABaseModel;

public class GrabRedPackageExtra extends ABaseModel {
    private boolean grabResult;
    private String desc1;
    private String desc2;
    private String matchId;
    private String redId;
    private String kind;
    private DkGrabRedResult.DataEntity freeRecommend;

    public boolean isGrabResult() {
        return grabResult;
    }

    public void setGrabResult(boolean grabResult) {
        this.grabResult = grabResult;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getRedId() {
        return redId;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public DkGrabRedResult.DataEntity getFreeRecommend() {
        return freeRecommend;
    }

    public void setFreeRecommend(DkGrabRedResult.DataEntity freeRecommend) {
        this.freeRecommend = freeRecommend;
    }

    public static class FreeRecommendEntity {
    }
}
