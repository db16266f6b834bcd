package com.lansator.data.api;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.usercenter.ChatMsgCount;
import com.lansator.sportsapp.model.usercenter.SideBar;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface ApiCallbacks {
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
