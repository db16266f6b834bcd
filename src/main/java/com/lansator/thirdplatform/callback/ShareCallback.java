package com.lansator.thirdplatform.callback;

/**
 * The result of one share; the int is the share target code passed to ThirdPlatformShare.share.
 */
public interface ShareCallback {
    void onShareSuccess(int shareType);

    void onShareFailed(int shareType);

    void onShareCancel(int shareType);
}
