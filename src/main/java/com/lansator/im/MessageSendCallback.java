/*
 * Runs when the IM client reports on one sent group message. On success it hands the message to
 * ChatRecordStore and, when the sent JSON carries message data, asks MessageSender to save it on
 * the server under its msg_id with the group, level and box. On failure it shows MessageSender's
 * text for the error code as a toast.
 */
package com.lansator.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

/**
 * Status of a group message sent by {@link MessageSender}: once sent it is stored (so the chat
 * screens show it) and saved on the server; a failure is shown as a toast.
 */
class MessageSendCallback implements EMCallBack {
    final EMMessage message;
    final Context context;
    final String sendStr;
    final String groupId;
    final String level;
    final String boxId;

    MessageSendCallback(EMMessage message, Context context, String sendStr, String groupId, String level, String boxId) {
        this.message = message;
        this.context = context;
        this.sendStr = sendStr;
        this.groupId = groupId;
        this.level = level;
        this.boxId = boxId;
    }

    @Override
    public void onSuccess() {
        AppLog.logInfo(MessageSender.TAG, "message send onSuccess");
        ChatRecordStore.getInstance().saveMessage(message);
        // Parsed from the JSON that was sent; when it does not parse or has no message data, the
        // server save is skipped, though the message is still stored locally.
        SendMsgData data = JsonHelper.fromJsonLenient(sendStr, SendMsgData.class);
        MessageData messageData = data == null ? null : data.getMessageData();
        if (messageData != null) {
            MessageSender.saveChatMessage(context, sendStr, messageData.getMsg_id(), groupId, level, boxId);
        }
    }

    @Override
    public void onError(int code, String error) {
        final String text = MessageSender.getErrorMessage(code, error);
        // Posted to the main looper so the toast is shown on the main thread, whichever thread
        // reports the error.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
