/*
 * Turns a choice from the message action popup into an action on one chat message in its room
 * fragment. Codes 1 and 4 are passed on to the fragment's chat listener, 3 copies the message text
 * to the clipboard and shows a toast, and 2 opens a report dialog for the sender. Any other code
 * does nothing.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lansator.bst.biz.dk.liveroom.ChatInfoActionPop;
import com.lansator.bst.biz.dk.liveroom.ReportUserDialog;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ToastUtil;

class ChatInfoActionListener implements ChatInfoActionPop.ChatInfoActionListener {
    final DKChatRoomFragment fragment;
    final MessageData data;

    ChatInfoActionListener(DKChatRoomFragment fragment, MessageData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onAction(int action) {
        switch (action) {
            case 1:
                // The chat listener is only set through setChatListener and can still be null, so
                // each use checks it first.
                if (null != fragment.chatListener) fragment.chatListener.onMessageReceived(data);
                break;

            case 4:
                if (null != fragment.chatListener) fragment.chatListener.onChatClosed();
                break;
            case 3:
                ClipboardManager manager = (ClipboardManager) fragment.getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setPrimaryClip(ClipData.newPlainText(null, data.getMsg()));
                ToastUtil.with(fragment.getContext()).show("复制成功");
                break;
            case 2:
                String selfUserName = UserService.getInstance().getUser(fragment.getContext()).getNickName();
                ExtData extData = data.getExtData();
                // The report dialog needs the sender's uid and nickname from the extra data;
                // without it the action stops here and no dialog is shown.
                if (extData == null) return;
                ReportUserDialog.newInstance(selfUserName, extData.getUid(),
                        extData.getNickname(), fragment.liveId, data.getMsg_id(), fragment.chatRoomId)
                        .show(fragment.getChildFragmentManager(), null);
                break;
            default:
                break;
        }
    }
}
