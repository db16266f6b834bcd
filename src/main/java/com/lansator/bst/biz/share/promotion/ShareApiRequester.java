/*
 * A thin front for ShareApi. Each request method wraps the caller's ShareResultCallbacks listener
 * in a matching ResultCallback adapter, so screens get a success flag, alert text and a typed
 * model instead of a raw ApiRequestResponse2. The class has no fields, so one instance can issue
 * any number of requests.
 */
package com.lansator.bst.biz.share.promotion;

import android.content.Context;

import com.lansator.bst.api.share.ShareApi;

/**
 * 分享推广/Api
 */
public class ShareApiRequester {
    /**
     * 获取邀请码信息
     */
    public void requestInviteInfo(Context context, ShareResultCallbacks.InviteInfoCallback callback) {
        ShareApi.requestInviteInfo(context, new InviteInfoCallbackAdapter(this, callback));
    }

    /**
     * 获取 ShareTjModel 数据
     */
    public void requestShareTj(Context context, ShareResultCallbacks.ShareTjCallback callback) {
        ShareApi.requestShareTj(context, new ShareTjCallbackAdapter(this, callback));
    }

    public void requestAction(Context context,
                              String action,
                              int pid,
                              ShareResultCallbacks.ActionCallback callback) {
        // Action and pid are forwarded to ShareApi.requestAction in the same order they arrive.
        ShareApi.requestAction(context, action, pid, new ActionCallbackAdapter(this, callback));
    }

    public void requestCodeVerify(Context context,
                                  String id,
                                  ShareResultCallbacks.CodeVerifyCallback callback) {
        ShareApi.requestCodeVerify(context, id, new CodeVerifyCallbackAdapter(this, callback));
    }

    // The API takes the id before the action
    public void requestBaseModel(Context context,
                                 String action,
                                 String id,
                                 ShareResultCallbacks.BaseModelCallback callback) {
        // For example, requestBaseModel(ctx, "a", "b", cb) reaches ShareApi as ("b", "a"), so
        // callers keep passing action first.
        ShareApi.requestBaseModel(context, id, action, new BaseModelCallbackAdapter(this, callback));
    }

}
