/*
 * Callback contracts for ShareApiRequester, one interface per request method. Each method receives
 * the same three values from its adapter: succeed, which is true when the response had no error,
 * the alert string, and the response model, typed per request.
 */
package com.lansator.bst.biz.share.promotion;

import com.lansator.bst.model.share.CodeVerifyModel;
import com.lansator.bst.model.share.InviteInfoModel;
import com.lansator.bst.model.share.ShareTjModel;
import com.lansator.sportsapp.model.ABaseModel;

/**
 * 分享推广/Callbacks
 */
public interface ShareResultCallbacks {
    interface InviteInfoCallback {
        void onInviteInfoResult(boolean succeed, String alert, InviteInfoModel data);
    }

    interface ShareTjCallback {
        void onShareTjResult(boolean succeed, String alert, ShareTjModel data);
    }

    interface ActionCallback {
        void onActionResult(boolean succeed, String alert, ABaseModel data);
    }

    interface CodeVerifyCallback {
        void onCodeVerifyResult(boolean succeed, String alert, CodeVerifyModel data);
    }

    interface BaseModelCallback {
        void onBaseModelResult(boolean succeed, String alert, ABaseModel data);
    }
}
