package com.lansator.thirdplatform.listener;

import com.lansator.thirdplatform.model.ThirdPlatformToken;
import com.lansator.thirdplatform.model.ThirdPlatformUserInfo;

/**
 * The result of a third-party sign-in; the int is the platform type (1 WeChat, 2 QQ, 3 Weibo).
 */
public interface ThirdPlatformListener {
    void onThirdPlatformCancel(int platformType);

    void onThirdPlatformError(int platformType);

    void onThirdPlatformAuthorized(int platformType, ThirdPlatformUserInfo userInfo, ThirdPlatformToken token);
}
