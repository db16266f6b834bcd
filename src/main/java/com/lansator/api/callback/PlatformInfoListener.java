/*
 * Builds the social-login result once the platform returns the user's profile. Nickname and avatar
 * come from shared keys, the user id comes from a platform-specific key, and the access token
 * comes from the earlier authorization map. The result goes to the login listener held weakly by
 * the outer ShareAuthListener.
 */
package com.lansator.api.callback;

import java.util.Map;

import com.lansator.mvp.ui.ShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class PlatformInfoListener extends ShareListener {

    final ShareAuthListener _this;

    /**
     * The authorization map from the preceding step, kept only to supply the access token.
     */
    final Map authParams;

    PlatformInfoListener(ShareAuthListener _this, Map authParams) {
        this._this = _this;
        this.authParams = authParams;
    }

    @Override
    public void onComplete(SHARE_MEDIA shareMedia, int code, Map<String, String> info) {

        String nickName = info.get("screen_name");
        String avatar = info.get("profile_image_url");

        String userId = "";
        String uId = "";

        String auth = (String) authParams.get("access_token");
        // Platforms not listed keep an empty user id and union id; WEIXIN is the only case that
        // fills the union id.
        switch (shareMedia) {
            case QQ:
                userId = info.get("openid");
                break;
            case WEIXIN:
                userId = info.get("openid");
                uId = info.get("unionid");

                break;
            case SINA:
                userId = info.get("id");
                break;

        }

        // The listener is weakly referenced, so once it has been collected the profile is dropped
        // and nothing is reported.
        if (_this.listenerRef.get() != null) {
            _this.listenerRef.get().onSocialLoginResult(shareMedia, nickName, userId,
                    avatar, uId, auth);
        }

    }
}
