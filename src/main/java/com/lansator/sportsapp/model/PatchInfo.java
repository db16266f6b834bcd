package com.lansator.sportsapp.model;

public class PatchInfo {
    private String patchUrl;
    private String appVersion;
    private String patchVersion;

    public PatchInfo(String patchUrl) {
        this.patchUrl = patchUrl;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPatchVersion() {
        return patchVersion;
    }
    // FIXME method hasPatch() bool com/lansator/sportsapp/util/PatchUtil.java:97
    // FIXME method hasPatch() bool com/lansator/sportsapp/util/PatchUtil.java:101
}
