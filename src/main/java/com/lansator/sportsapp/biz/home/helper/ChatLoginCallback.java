/*
 * Joins the current user's broadcast chat room once the login started by loginChat() succeeds; the
 * other callbacks are left to SimpleEMCallBack.
 */
package com.lansator.sportsapp.biz.home.helper;

import com.lansator.data.callback.SimpleEMCallBack;

class ChatLoginCallback extends SimpleEMCallBack {
    final HxChatController controller;

    ChatLoginCallback(HxChatController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess() {
        controller.joinBroadcastRoom();
    }
}
