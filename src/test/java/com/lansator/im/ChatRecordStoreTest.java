/*
 * Initialises the EMClient SDK and ChatRecordStore in a plain Application, sends one group message
 * to room1, and checks two things: only room1's listener hears it, and the store keeps it as
 * room1's newest message. The second half unsubscribes, clears the room and saves a message
 * directly. This shows the store still records the message while the listener no longer receives
 * it. groupMessage builds the messages for both halves.
 */
package com.lansator.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A sent group message is stored under its room and reaches the subscribed listener of that room only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatRecordStoreTest {

    /**
     * Builds a group-chat text message whose msg attribute carries a SendMsgData serialised with
     * Gson; the same room id is set on the MessageData, on the SendMsgData and as the message's
     * recipient.
     */
    private static EMMessage groupMessage(String room, String text) {
        MessageData messageData = new MessageData();
        messageData.setMsg(text);
        messageData.setGroupid(room);
        SendMsgData data = new SendMsgData();
        data.setGroupid(room);
        data.setMessageData(messageData);
        EMMessage message = EMMessage.createTxtSendMessage("msg", room);
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setAttribute("msg", new Gson().toJson(data));
        return message;
    }

    @Test
    public void sentMessageReachesItsRoomListenerAndIsRecorded() {
        // Initialises the SDK against the Robolectric application before any other EMClient call.
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
        ChatRecordStore.getInstance().init();
        // The login callbacks are empty; the test neither waits for nor checks the login result.
        EMClient.getInstance().login("fan", "secret", new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { }
            public void onProgress(int progress, String status) { }
        });
        final List<String> room1 = new ArrayList<>();
        final List<String> room2 = new ArrayList<>();
        // room2's listener is added with addListener while room1's goes through subscribe; the
        // asserts below show a room1 message reaches only room1's list.
        ChatRoomSubscriber subscriber = new ChatRoomSubscriber();
        subscriber.addListener(new ChatRoomListenerAdapter("room2", data -> room2.add(data.getMessageData().getMsg())));
        subscriber.subscribe(new ChatRoomListenerAdapter("room1", data -> room1.add(data.getMessageData().getMsg())));

        final EMMessage message = groupMessage("room1", "goal!");
        // The message is saved to the store only from its success callback, so the store check
        // below also shows the send reported success.
        message.setMessageStatusCallback(new EMCallBack() {
            public void onSuccess() {
                ChatRecordStore.getInstance().saveMessage(message);
            }
            public void onError(int code, String error) { }
            public void onProgress(int progress, String status) { }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Drains the main looper so callbacks posted there have run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, room1.size());
        assertEquals("goal!", room1.get(0));
        assertEquals(0, room2.size());
        assertEquals("goal!", ChatRecordStore.getNewestChatMsg("room1").getMsg());

        // After unsubscribe and clear, a direct save of "again" must become room1's newest message
        // while room1's list stays at one entry, so this save reaches no unsubscribed listener.
        subscriber.unsubscribe();
        ChatRecordStore.clear("room1");
        ChatRecordStore.getInstance().saveMessage(groupMessage("room1", "again"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, room1.size());
        assertEquals("again", ChatRecordStore.getNewestChatMsg("room1").getMsg());
        // Nothing was ever saved for room2, so its newest message is null.
        assertNull(ChatRecordStore.getNewestChatMsg("room2"));
    }
}
