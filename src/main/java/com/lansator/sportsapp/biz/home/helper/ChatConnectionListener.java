/*
 * Reacts to chat connection changes by posting codes to the controller's main-thread handler. A
 * reconnect triggers a broadcast-room rejoin, while every disconnect leaves the room and error 206
 * also forces a logout.
 */
package com.lansator.sportsapp.biz.home.helper;

import com.hyphenate.EMConnectionListener;
import com.lansator.sportsapp.core.AppLog;

class ChatConnectionListener implements EMConnectionListener {
    final HxChatController controller;

    ChatConnectionListener(HxChatController controller) {
        this.controller = controller;
    }

    @Override
    public void onConnected() {
        AppLog.logInfo(HxChatController.TAG, "环信重新连接");
        // 210: 重新加入广播聊天室
        controller.handler.sendEmptyMessage(210);
    }

    @Override
    public void onDisconnected(int error) {
        AppLog.logInfo(HxChatController.TAG, "环信断开连接");
        // The room is left on every disconnect, before the error code is checked.
        controller.leaveBroadcastRoom();
        if (error == 206) {
            /// 显示帐号在其他设备登录
            AppLog.logInfo(HxChatController.TAG, "显示帐号在其他设备登录");
            // 209: 强制登出
            controller.handler.sendEmptyMessage(209);
        }
    }
}
