package com.lansator.api.account.callback;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Gets the account of a third-party authorization: the platform, open id, token, name, avatar and
 * place.
 */
public interface AliLoginCallback {
    void onThirdPartyAuth(SHARE_MEDIA shareMedia, String openId, String accessToken, String name, String iconUrl, String location);
}
