/*
 * Receives the outcome of joining a chat room through the chat SDK's value callback and only logs
 * it. Success writes a fixed message, and failure writes the error code and text.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.lansator.sportsapp.core.AppLog;

/** 加入聊天室回调 */
class JoinRoomCallback implements EMValueCallBack<EMChatRoom> {
    final DKChatRoomFragment fragment;
    JoinRoomCallback(DKChatRoomFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(EMChatRoom emChatRoom) {
        AppLog.logInfo("DKChatRoomFragment", "聊天室加入成功");
    }

    @Override
    public void onError(int errCode, String msg) {
        AppLog.logInfo("DKChatRoomFragment", "聊天室加入失败" + " ---> code:" + errCode + "   msg:" + msg);
    }
}
