/*
 * Carries out the action picked from the popup menu on a chat message; each action code maps to
 * one case, and any other code does nothing.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lansator.bst.biz.dk.liveroom.ChatInfoActionPop;
import com.lansator.bst.biz.dk.liveroom.ReportUserDialog;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ToastUtil;

class ContentActionListener implements ChatInfoActionPop.ChatInfoActionListener {
    final DKMainRoomFragment fragment;
    final MessageData data;

    ContentActionListener(DKMainRoomFragment dkMainRoomFragment, MessageData messageData) {
        this.fragment = dkMainRoomFragment;
        this.data = messageData;
    }

    @Override
    public void onAction(int i) {
        // Code 1 forwards the message to the room callback, 2 opens a report dialog, 3 copies the
        // text and 4 closes the chat.
        switch (i) {
            case 1:
                if (fragment.roomCallback != null) {
                    fragment.roomCallback.onMessageReceived(data);
                }
                break;
            case 2:
                // A report needs the current user's nickname plus the sender's uid and nickname
                // from the message's ext data.
                String selfNickName = UserService.getInstance().getUserInfo(fragment.getContext()).getNickName();
                ExtData extData = data.getExtData();
                // Without ext data there is no sender to report, so no dialog is shown.
                if (extData == null) {
                    return;
                }
                // The live and room ids come from the fragment's arguments; liveId falls back to
                // "0" when it was not passed.
                ReportUserDialog dialog = ReportUserDialog.newInstance(selfNickName, extData.getUid(),
                        extData.getNickname(), fragment.liveId, data.getMsg_id(), fragment.roomId);
                dialog.show(fragment.getChildFragmentManager(), null);
                break;
            case 3:
                ClipboardManager manager = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the plain message text is copied, with a null clip label.
                manager.setPrimaryClip(ClipData.newPlainText(null, data.getMsg()));
                ToastUtil.getInstance(fragment.getContext()).showToast("复制成功");
                break;
            case 4:
                if (fragment.roomCallback != null) {
                    fragment.roomCallback.onChatClosed();
                }
                break;
        }
    }
}
