/*
 * Static access to the share-and-invite endpoints on vipHost, parsed with RawJsonParser. Each
 * method builds a ShareService for the given Context through ApiUtils.request and hands its
 * Observable and callback to ApiUtils.subscribe, with the current AppState user id as memberId. No
 * instance is ever made; the context is passed on every call.
 */
package com.lansator.bst.api.share;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.share.CodeVerifyModel;
import com.lansator.bst.model.share.InviteInfoModel;
import com.lansator.bst.model.share.ShareTjModel;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ABaseModel;

/**
 * Share and invite: the invite info, the analyses to share, share actions and code checks.
 */
public final class ShareApi {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ShareApi() {
    }

    /**
     * Built per call, so each request uses the context it was given.
     */
    private static ShareService service(Context context) {
        return ApiUtils.request(context, ApiUrls.vipHost, new RawJsonParser(), ShareService.class);
    }

    public static void requestInviteInfo(Context context, ResultCallback<InviteInfoModel> callback) {
        ApiUtils.subscribe(context, service(context).getInviteInfo(AppState.getUserId()), callback);
    }

    public static void requestShareTj(Context context, ResultCallback<ShareTjModel> callback) {
        ApiUtils.subscribe(context, service(context).getShareTj(AppState.getUserId()), callback);
    }

    /**
     * pid is sent as a form field next to the action name.
     */
    public static void requestAction(Context context, String action, int pid, ResultCallback<ABaseModel> callback) {
        ApiUtils.subscribe(context, service(context).action(AppState.getUserId(), action, pid), callback);
    }

    /**
     * Sends the id to check together with the current user id.
     */
    public static void requestCodeVerify(Context context, String id, ResultCallback<CodeVerifyModel> callback) {
        ApiUtils.subscribe(context, service(context).verifyCode(AppState.getUserId(), id), callback);
    }

    /**
     * Arguments are reordered to match the service: memberId, then id, then action.
     */
    public static void requestBaseModel(Context context, String id, String action, ResultCallback<ABaseModel> callback) {
        ApiUtils.subscribe(context, service(context).baseAction(AppState.getUserId(), id, action), callback);
    }
}
