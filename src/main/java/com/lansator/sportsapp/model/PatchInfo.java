package com.lansator.sportsapp.model;

import android.text.TextUtils;

/**
 * A hot-fix patch: where to fetch it and which app and patch version it is for.
 */
public class PatchInfo {
    private String patchUrl;
    private String appVersion;
    private String patchVersion;

    /**
     * The record of an app version that has no patch applied.
     */
    public PatchInfo(String appVersion) {
        this.appVersion = appVersion;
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

    public boolean hasPatch() {
        return !TextUtils.isEmpty(patchUrl);
    }
}
