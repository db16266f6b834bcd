/*
 * Handles the action picked from a chat message's popup menu in the score chat fragment, for the
 * one message the menu was opened on. Action 1 starts a reply in the editor, 2 opens a report
 * dialog, 3 copies the text and 4 shares the chat. Any other value does nothing.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lansator.bst.biz.dk.liveroom.ChatInfoActionPop;
import com.lansator.bst.biz.dk.liveroom.ReportUserDialog;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ToastUtil;

class ScoreChatMenuActionListener implements ChatInfoActionPop.ChatInfoActionListener {
    final MessageData message;
    final ScoreChatFragment fragment;
    ScoreChatMenuActionListener(ScoreChatFragment fragment,MessageData messageData) {
        this.fragment = fragment;
        this.message=messageData;
    }

    @Override
    public void onAction(int i) {
        switch (i) {
            case 1: {
                fragment.editorManager.replyTo(message);
                break;
            }
            case 2: { // 举报
                // A report needs the room data in chatInfo and the sender's ExtData. If either is
                // null, the method returns without showing a dialog.
                if (fragment.chatInfo == null) return;
                String nickName = UserService.getInstance().getUser(fragment.getContext()).getNickName();
                ExtData extData = message.getExtData();
                if (extData == null)
                    return;
                // The dialog gets the current user's nickname, the sender's uid and nickname, and
                // the live id, message id and chat room. It is shown in the child fragment
                // manager, so it is tied to this fragment.
                ReportUserDialog.newInstance(nickName, extData.getUid(), extData.getNickname(), fragment.chatInfo.getLiveid(),
                        message.getMsg_id(), fragment.chatInfo.getHxchatroom())
                        .show(fragment.getChildFragmentManager(), null);
                break;
            }
            case 3: {
                // The copied clip has a null label and the raw message text. The toast then
                // confirms the copy.
                ClipboardManager cmb = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, message.getMsg()));
                ToastUtil.getInstance(fragment.getContext()).show("复制成功");
                break;
            }
            case 4: {
                fragment.shareChat();
                break;
            }

        }
    }
}
