package com.lansator.im;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天记录: keeps the IM messages of each conversation (group, room or user id) in memory and hands
 * every saved message to the subscribed chat screens on the main thread.
 */
public class ChatRecordStore {
    private static final String TAG = "ImLog";
    private static final ChatRecordStore instance = new ChatRecordStore();

    private final List<ChatRoomSubscriber> subscribers = new CopyOnWriteArrayList<>();
    private final Map<String, List<SendMsgData>> records = new HashMap<>();
    private Handler mainHandler;

    private ChatRecordStore() {
    }

    public static ChatRecordStore getInstance() {
        return instance;
    }

    /** Called once when the IM client is set up, on the main thread. */
    public void init() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void addSubscriber(ChatRoomSubscriber subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void removeSubscriber(ChatRoomSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    /** Stores a sent or received message under its conversation and tells the subscribers. */
    public void saveMessage(final EMMessage message) {
        SendMsgData data = fromMessage(message);
        if (data != null) {
            synchronized (records) {
                List<SendMsgData> list = records.get(message.conversationId());
                if (list == null) {
                    list = new ArrayList<>();
                    records.put(message.conversationId(), list);
                }
                list.add(data);
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ChatRoomSubscriber subscriber : subscribers) {
                    subscriber.onMessageReceived(message);
                }
            }
        });
    }

    /** The app's message data in the "msg" attribute, or null when the message carries none. */
    public static SendMsgData fromMessage(EMMessage message) {
        try {
            return new Gson().fromJson(message.getStringAttribute("msg"), SendMsgData.class);
        } catch (HyphenateException | JsonSyntaxException e) {
            android.util.Log.i(TAG, "not an app message: " + e.getMessage());
            return null;
        }
    }

    /** The last stored message of a group, or null. */
    public static MessageData getNewestChatMsg(String groupId) {
        synchronized (instance.records) {
            List<SendMsgData> list = instance.records.get(groupId);
            return list == null || list.isEmpty() ? null : list.get(list.size() - 1).getMessageData();
        }
    }

    /** Forgets the stored messages of a group. */
    public static void clear(String groupId) {
        synchronized (instance.records) {
            instance.records.remove(groupId);
        }
    }

    public static void enterRoom(final String roomId) {
        EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom room) {
                android.util.Log.i(TAG, "joined chat room " + roomId);
            }

            @Override
            public void onError(int code, String error) {
                android.util.Log.i(TAG, "join chat room " + roomId + " failed: " + code + " " + error);
            }
        });
    }

    public static void leaveRoom(String roomId) {
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
    }
}
