package com.lansator.api.account.callback;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Gets the result of a request of the app.
 */
public interface AliLoginCallback {
    void onThirdPartyAuth(SHARE_MEDIA shareMedia, String openId, String accessToken, String name, String iconUrl, String location);
}
