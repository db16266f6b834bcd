/*
 * Keeps the user's chat session and broadcast chat room in step with the app. attach() and
 * detach() add and remove one connection listener and one room listener, both owned by this
 * controller. Those listeners post codes to a main-looper handler, which rejoins the room after a
 * reconnect, or logs out and notifies the user after a forced logout. setChatEnabled switches
 * between loginChat, whose success joins the broadcast room, and logoutChat, which leaves the room
 * before logging out.
 */
package com.lansator.sportsapp.biz.home.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.lansator.bstapplib.R;
import com.lansator.lib.permission.PermissionRequest;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.util.ActivityStack;
import com.lansator.sportsapp.util.PopupWindowManager;
import com.lansator.sportsapp.util.ToastHelper2;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class HxChatController {
    static final String TAG = "p";
    Activity activity;
    PopupWindowManager alertHelper;
    /**
     * Created once per controller, so detach() removes exactly the instances that attach() added.
     */
    private EMConnectionListener connectionListener = new ChatConnectionListener(this);
    private EMChatRoomChangeListener roomChangeListener = new ChatRoomMemberListener(this);

    private static final int MSG_FORCE_LOGOUT = 209;
    private static final int MSG_RECONNECT = 210;


    /**
     * Main-thread handler that receives MSG_FORCE_LOGOUT and MSG_RECONNECT from the listeners.
     */
    Handler handler;

    public HxChatController(Activity activity) {
        this.activity = activity;
        alertHelper = new PopupWindowManager(activity);
        handler = new ChatMessageHandler(this);
    }

    // 加入广播聊天室
    final void joinBroadcastRoom() {
        // Does nothing without a current user or a broadcast room id; ChatRoomJoinCallback only
        // logs the outcome.
        User user = MyApplication.getCurrentUser();
        if (user != null) {
            String roomId = user.getHxBroadcast();
            if (!TextUtils.isEmpty(roomId)) {
                EMClient.getInstance().chatroomManager().joinChatRoom(roomId, new ChatRoomJoinCallback(this));
            }
        }
    }

    // 离开广播聊天室
    final void leaveBroadcastRoom() {
        // Needs only a current user; the stored room id is passed on as it is.
        User user = MyApplication.getCurrentUser();
        if (user != null) {
            String roomId = user.getHxBroadcast();
            EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
            AppLog.logInfo(TAG, "退出聊天室");
        }
    }

    private void removeChatListeners() {
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().chatroomManager().removeChatRoomListener(roomChangeListener);
    }

    /**
     * Static, with a weak reference, so queued messages don't keep the controller and its activity
     * alive.
     */
    private static class ChatMessageHandler extends Handler {
        WeakReference<HxChatController> controller;

        ChatMessageHandler(HxChatController controller) {
            // Bound to the main looper, so messages run on the UI thread whichever thread posted
            // them.
            super(Looper.getMainLooper());
            this.controller = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_FORCE_LOGOUT:
                    // 登出聊天系统
                    User user = AppState.user;
                    if (user != null) {
                        // Resets the in-memory user's id to "0" before the chat logout and the
                        // LoginEvent(false) broadcast.
                        user.setUserId("0");
                    }
                    EMClient.getInstance().logout(true);
                    // 发出evbus
                    EventBus.getDefault().post(new LoginEvent(false));
                    // The logout and the event happen even if the controller has been collected;
                    // only the toast needs the controller.
                    if (controller.get() != null)
                        controller.get().showMultiDeviceMessage();
                    break;
                case MSG_RECONNECT:
                    if (controller.get() != null)
                        controller.get().joinBroadcastRoom();
                    break;
            }
        }
    }

    private void showMultiDeviceMessage() {
        ToastHelper2.getInstance(activity).show(activity.getString(R.string.multi_dev_log_out));
    }

    /**
     * If granted, shows the multi-device dialog through the alert helper; if denied, sends the
     * user to the login screen.
     */
    private void showMultiDeviceLogoutDialog() {
        // 只有HomeActivity存在时才去显示
        if (!ActivityStack.getInstance().containsActivity(HomeActivity.class)) {
            return;
        }
        ToastHelper2.getInstance(activity).show(activity.getString(R.string.multi_dev_log_out));
        new PermissionRequest.Builder(activity)
                .permissions(new String[]{"android.permission.SYSTEM_ALERT_WINDOW"})
                .onGranted(new LongDistanceLoginShowListener(this))
                .onDenied(new LoginPermissionDeniedListener(this))
                .request();
    }

    private void addChatListeners() {
        EMClient.getInstance().addConnectionListener(connectionListener);
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(roomChangeListener);
    }


    /**
     * 只登录环信的账户
     */

    public void loginChat() {
        User user = MyApplication.getCurrentUser();
        // Logs in only with a current user, no existing connection, and a non-empty chat name and
        // password; ChatLoginCallback then joins the broadcast room.
        if (user != null && !EMClient.getInstance().isConnected() && !TextUtils.isEmpty(user.getHxName()) && !TextUtils.isEmpty(user.getHxPwd())) {
            EMClient.getInstance().login(user.getHxName(), user.getHxPwd(), new ChatLoginCallback(this));
        }
    }

    /**
     * 注销环信的账户
     */

    public void logoutChat() {
        // Leaves the room first, while the client is still logged in.
        leaveBroadcastRoom();
        EMClient.getInstance().logout(true);
    }

    /**
     * Pair each attach() with a detach() so the listeners, which hold this controller, are
     * removed.
     */
    public void attach() {
        addChatListeners();
    }

    public void detach() {
        removeChatListeners();
    }

    // 启动本地聊天
    public void setChatEnabled(boolean enabled) {
        if (enabled) {
            loginChat();
        } else {
            // 禁用环信消息
            logoutChat();
        }
    }

    /**
     * 本账号被踢出来房间重新再加入
     */
    final void rejoinIfSelfRemoved(String roomId, String participant) {
        User user = MyApplication.getCurrentUser();
        if (user != null) {
            String currRoomId = user.getHxBroadcast();
            // The id becomes a string via + "", for example 123 becomes "123", so it can be
            // compared with the participant name.
            String userId = user.getUserId() + "";
            // Rejoins only when the event concerns this user in their own broadcast room.
            if (roomId.equals(currRoomId) && participant.equals(userId)) {
                joinBroadcastRoom();
            }
        }
    }

}
