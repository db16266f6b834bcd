// Stand-in for the Hyphenate (Easemob) IM SDK's chat manager, which is not served. Sending works
// in-process: a message from a logged-in user is stored in its conversation and reported sent to
// its status callback on the main thread; without a login it is reported failed.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public synchronized EMConversation getConversation(String id) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation();
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void sendMessage(final EMMessage message) {
        message.status = EMMessage.Status.INPROGRESS;
        message.from = client.getCurrentUser();
        client.post(new Runnable() {
            @Override
            public void run() {
                boolean sent = client.isConnected();
                message.status = sent ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL;
                if (sent) {
                    getConversation(message.getTo()).add(message);
                }
                EMCallBack callback = message.getMessageStatusCallback();
                if (callback == null) {
                    return;
                }
                if (sent) {
                    callback.onSuccess();
                } else {
                    callback.onError(EMClient.USER_NOT_LOGIN, "not logged in");
                }
            }
        });
    }
}
