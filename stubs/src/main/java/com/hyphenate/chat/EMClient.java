// Stand-in for the Hyphenate (Easemob) IM SDK's EMClient, which is not served and whose servers
// can't be reached here. It works in-process: init, then login with a non-empty user name and
// password connects that user (connection listeners hear onConnected); logout disconnects and
// leaves the joined rooms. Results arrive on the main thread, as the SDK's callbacks come later
// than the call.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    static final int INVALID_PARAM = 101;
    static final int USER_NOT_LOGIN = 201;
    static final int NOT_INITIALIZED = 1;

    private static final EMClient INSTANCE = new EMClient();

    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager(this);
    private Handler mainHandler;
    private volatile boolean initialized;
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        initialized = true;
    }

    void post(Runnable task) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(task);
    }

    public void login(final String userName, final String password, final EMCallBack callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    callback.onError(NOT_INITIALIZED, "EMClient.init was not called");
                    return;
                }
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                    callback.onError(INVALID_PARAM, "empty user name or password");
                    return;
                }
                currentUser = userName;
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onConnected();
                }
                callback.onSuccess();
            }
        });
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
        chatroomManager.leaveAll();
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }
}
