/*
 * Turns the integer platform codes into share SDK media through media, then either runs the SDK's
 * sign-in and user-info call or builds and sends a ShareAction, translating the SDK's callbacks
 * back into the caller's listener or callback with the original code. Results from the platform
 * screens reach the SDK by way of onActivityResult, which forwards to PlatformManager.
 */
package com.lansator.thirdplatform.api;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.lansator.thirdplatform.callback.ShareCallback;
import com.lansator.thirdplatform.listener.ThirdPlatformListener;
import com.lansator.thirdplatform.model.ThirdPlatformToken;
import com.lansator.thirdplatform.model.ThirdPlatformUserInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

/**
 * 第三方登录和分享: signs in with a platform (1 WeChat, 2 QQ, 3 Weibo) and shares to a target
 * (1 WeChat, 2 QQ, 3 Weibo, 4 WeChat moments, 6 QQ zone) through the share SDK.
 */
public class ThirdPlatformShare {
    private static final ThirdPlatformShare instance = new ThirdPlatformShare();

    private ThirdPlatformShare() {
    }

    public static ThirdPlatformShare getInstance() {
        return instance;
    }

    /**
     * Any code other than 1, 2, 3, 4 or 6, such as 5, throws IllegalArgumentException here before
     * any SDK call; for example 4 gives WEIXIN_CIRCLE.
     */
    static SHARE_MEDIA media(int type) {
        switch (type) {
            case 1:
                return SHARE_MEDIA.WEIXIN;
            case 2:
                return SHARE_MEDIA.QQ;
            case 3:
                return SHARE_MEDIA.SINA;
            case 4:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case 6:
                return SHARE_MEDIA.QZONE;
            default:
                throw new IllegalArgumentException("unknown platform " + type);
        }
    }

    /**
     * Signs in and reads the platform user; the listener gets the user and token, or the error or
     * cancel.
     *
     * @param scope the permission scope asked for; null for the platform's default
     */
    public void authorize(final int type, Activity activity, String scope, final ThirdPlatformListener listener) {
        // The type in each callback is the caller's code, not the SDK's platform value, so the
        // listener sees the same number it passed in.
        UMShareAPI.get(activity).getPlatformInfo(activity, media(type), new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The profile comes back as a string map; a key the platform leaves out, e.g. no
                // "iconurl", becomes a null field.
                listener.onThirdPlatformAuthorized(type,
                        new ThirdPlatformUserInfo(data.get("uid"), data.get("name"), data.get("iconurl")),
                        new ThirdPlatformToken(data.get("accessToken")));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable error) {
                // Only the code is reported; the Throwable goes no further.
                listener.onThirdPlatformError(type);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                listener.onThirdPlatformCancel(type);
            }
        });
    }

    public void share(Fragment fragment, final int type, String title, String text, String imageUrl, String targetUrl,
                      final ShareCallback callback) {
        // The fragment must be attached, since its activity builds both the ShareAction and the
        // image.
        Activity activity = fragment.getActivity();
        ShareAction action = new ShareAction(activity).setPlatform(media(type))
                .withTitle(title).withText(text).withTargetUrl(targetUrl);
        // A null or empty imageUrl shares title, text and link with no image.
        if (!TextUtils.isEmpty(imageUrl)) {
            action.withMedia(new UMImage(activity, imageUrl));
        }
        // With a null callback the share still runs but its outcome is not reported.
        if (callback != null) {
            action.setCallback(new UMShareListener() {
                @Override
                public void onResult(SHARE_MEDIA platform) {
                    callback.onShareSuccess(type);
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable error) {
                    callback.onShareFailed(type);
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    callback.onShareCancel(type);
                }
            });
        }
        action.share();
    }

    /** Hands a platform screen's result to the configured platforms. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PlatformManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
