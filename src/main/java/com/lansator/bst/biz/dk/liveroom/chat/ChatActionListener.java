/*
 * Turns the action code chosen in a message's popup into a behaviour of the chat fragment that
 * owns the message. Code 1 hands the message to the fragment's chat listener, 3 copies its text to
 * the clipboard and shows a toast, 2 opens a report dialog for its sender, and 4 tells the
 * listener that the chat is closed. Any other code does nothing. It reads the fragment's
 * package-private fields chatListener, liveId and chatId directly, so those fields must stay
 * visible within this package.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lansator.bst.biz.dk.liveroom.ChatInfoActionPop;
import com.lansator.bst.biz.dk.liveroom.ReportUserDialog;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ToastUtil;

class ChatActionListener implements ChatInfoActionPop.ChatInfoActionListener {
    final ChatListFragment chatFragment;
    final MessageData message;

    ChatActionListener(ChatListFragment chatFragment, MessageData message) {
        this.chatFragment = chatFragment;
        this.message = message;
    }

    @Override
    public void onAction(int action) {
        switch (action) {
            case 1:
                // The chat listener is set through setChatListener and may be absent; when it is
                // null, the action is silently dropped.
                if (chatFragment.chatListener != null) {
                    chatFragment.chatListener.onMessageReceived(message);
                }
                break;
            case 3:
                //复制聊天内容
                ClipboardManager manager = (ClipboardManager) chatFragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the message text is copied, with a null label.
                manager.setPrimaryClip(ClipData.newPlainText(null, message.getMsg()));
                ToastUtil.getInstance(chatFragment.getContext()).show("复制成功");
                break;
            case 2:
                //举报用户
                String nickName = UserService.getInstance().getUser(chatFragment.getContext()).getNickName();
                ExtData extData = message.getExtData();
                // Without ext data there is no sender uid or nickname to report, so no dialog
                // opens; the return has the same effect as the break.
                if (extData == null) {
                    return;
                }
                ReportUserDialog dialog = ReportUserDialog.newInstance(nickName, extData.getUid(), extData.getNickname(), chatFragment.liveId, message.getMsg_id(), chatFragment.chatId);

                // The child fragment manager ties the dialog to the chat fragment rather than to
                // its activity.
                dialog.show(chatFragment.getChildFragmentManager(), null);

                break;
            case 4:
                if (chatFragment.chatListener != null) {
                    chatFragment.chatListener.onChatClosed();
                }
                break;
        }
    }
}
