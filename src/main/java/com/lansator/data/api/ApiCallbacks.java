package com.lansator.data.api;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.usercenter.ChatMsgCount;
import com.lansator.sportsapp.model.usercenter.SideBar;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface ApiCallbacks {
    /** The answer to switching the account, with the switch's tag and mobile. */
    interface BaseModelView {
        void onTraditionalSwitched(String msg, String type, ApiRequestResponse2<BaseModel> result);
    }

    interface MemberStatusCallback {
        void onSideBarLoaded(int apiCode, SideBar result);
    }

    interface UidCallback {
        void onChatMsgCountLoaded(int apiCode, ChatMsgCount result);
    }
}
