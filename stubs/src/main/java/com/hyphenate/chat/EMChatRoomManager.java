// Stand-in for the Hyphenate (Easemob) IM SDK's chat room manager, which is not served. Joining and
// leaving work in-process for the logged-in user; the registered room listeners are kept, and as
// this process holds no other members, no membership event reaches them.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final EMClient client;
    private final Set<String> joinedRooms = ConcurrentHashMap.newKeySet();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void joinChatRoom(final String roomId, final EMValueCallBack<EMChatRoom> callback) {
        client.post(new Runnable() {
            @Override
            public void run() {
                if (!client.isConnected()) {
                    callback.onError(EMClient.USER_NOT_LOGIN, "not logged in");
                } else if (roomId == null || roomId.isEmpty()) {
                    callback.onError(EMClient.INVALID_PARAM, "empty chat room id");
                } else {
                    joinedRooms.add(roomId);
                    callback.onSuccess(new EMChatRoom(roomId));
                }
            }
        });
    }

    public void leaveChatRoom(String roomId) {
        if (roomId != null) {
            joinedRooms.remove(roomId);
        }
    }

    void leaveAll() {
        joinedRooms.clear();
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }
}
