/*
 * Handles a tap on the "@TA" popup shown over a chat avatar: it hands the tapped message to the
 * room callback, then closes the popup.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import android.view.View;
import android.widget.PopupWindow;

import com.lansator.sportsapp.model.socket.MessageData;

class AtUserClickListener implements View.OnClickListener {
    final DKMainRoomFragment fragment;
    final MessageData data;
    final PopupWindow popup;

    AtUserClickListener(DKMainRoomFragment dkMainRoomFragment, MessageData messageData, PopupWindow popupWindow) {
        this.fragment = dkMainRoomFragment;
        this.data = messageData;
        this.popup = popupWindow;
    }

    @Override
    public void onClick(View view) {
        if (fragment.roomCallback != null) {
            fragment.roomCallback.onMessageReceived(this.data);
        }
        // The popup is dismissed even when no callback is set, so it closes after every tap.
        popup.dismiss();
    }
}
