/*
 * Callback for joining a chat room during registration. A successful join logs a verbose message,
 * and an error is ignored.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.util.Log;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

class RegisterChatRoomCallback implements EMValueCallBack<EMChatRoom> {

    final RegisterActivity activity;

    RegisterChatRoomCallback(RegisterActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
        Log.v("LoginActivity", "成功加入聊天室");
    }

    @Override
    public void onError(int i, String s) {

    }
}
