/*
 * Wraps one socket.io connection as a process-wide singleton: the socket is created lazily and the
 * instance registered with EventBus at that moment. Listeners post each incoming event as a
 * SocketResponse, and onResponse parses it on the main thread before calling its ResultCallback.
 * Outgoing requests pass through emit methods that, while disconnected, keep one pending request
 * and start a connect; otherwise doEmit adds login fields and sends. bindEvents must be called to
 * attach the connect and disconnect listeners, which set connected, trigger sendLogin and
 * reconnect; LoginCallback then replays the pending request.
 */
package com.lansator.im;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.Md5Util;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.socket.AppBroadcastModel;
import com.lansator.sportsapp.model.socket.SocketBaseModel;
import com.lansator.sportsapp.model.socket.prohibitLiveModel;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

// socket.io客户端封装
public class SocketClient {
    /**
     * Private so that all code shares instance.
     */
    private SocketClient() {
    }

    public static final String TAG = "socket_log";


    public static final SocketClient instance = new SocketClient();

    // socket.io对象
    Socket socket;
    // 是否已连接
    public boolean connected = false;

    // socket.io返回
    public class SocketResponse {
        // 返回JSON数据
        public JSONObject payload;
        // 返回JSON字段类型
        public Class type;
        // 执行回调
        public ResultCallback callback;
        // 上下文,用于弹Toast
        public Context context;

        /**
         * subscribeSilently sets this false so non-zero codes reach the callback instead of a
         * toast.
         */
        public boolean showErrorToast = true;

        public SocketResponse(JSONObject payload, Class type, ResultCallback callback, Context context) {
            this.payload = payload;
            this.type = type;
            this.callback = callback;
            // context must be non-null; only its application context is kept.
            this.context = context.getApplicationContext();
        }

        public SocketResponse(JSONObject payload, Class type, ResultCallback callback, Context context, boolean showErrorToast) {
            this.payload = payload;
            this.type = type;
            this.callback = callback;
            this.context = context.getApplicationContext();
            this.showErrorToast = showErrorToast;
        }
    }

    /**
     * One Gson parses responses and serializes outgoing data.
     */
    private Gson gson = new Gson();

    /**
     * Checks again under the instance lock so concurrent callers create one socket. EventBus
     * registration happens only when a socket is created, pairing with the unregister on
     * disconnect. A bad URL is printed and null is returned, so callers test for null.
     */
    public Socket getSocket() {
        if (socket == null) {
            // 单例模式
            synchronized (SocketClient.instance) {
                if (socket == null)
                    try {
                        socket = IO.socket(SocketEvents.serverUrl);
                        // 注册事件总线
                        EventBus.getDefault().register(instance);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
            }
        }
        return socket;
    }

    /**
     * Runs on the main thread regardless of which thread the socket listener posted from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(SocketClient.SocketResponse response) {
        try {
            // 解析返回数据
            AppLog.logDebug(TAG, "IM resp:" + response.payload);
            // type drives parsing; e.g. a SocketBaseModel whose getCode() is 3 shows getErrMsg()
            // as a toast and skips the callback when showErrorToast is true.
            Object result = gson.fromJson(response.payload.toString(), response.type);
            // 弹Toast
            if (response.showErrorToast) {
                if (result != null && result instanceof SocketBaseModel) {
                    if (((SocketBaseModel) result).getCode() != 0) {
                        Toast.makeText(response.context, ((SocketBaseModel) result).getErrMsg(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // Reached by non-SocketBaseModel results, zero codes, or any code when silent; a JSON
            // syntax error skips the callback.
            response.callback.onResult(result);
        } catch (JsonSyntaxException e) {
            AppLog.logDebug(TAG, "JSON解析失败");
            e.printStackTrace();
        }
    }

    /**
     * Each call adds a listener; subscribing twice to one event makes both fire.
     */
    public <T> void subscribe(Context context, String event, Class<T> type, ResultCallback<T> callback) {
        if (socket == null)
            getSocket();
        if (socket != null)
            socket.on(event, new EventPostListener(this, type, callback, context));
    }

    public void subscribeSilently(Context context, String event, Class type, ResultCallback callback) {
        if (socket == null)
            getSocket();
        if (socket != null)
            socket.on(event, new SilentEventPostListener(this, type, callback, context));
    }

    /**
     * socket.off(event) removes every listener for that event, including those added by subscribe
     * or subscribeSilently.
     */
    public void unsubscribe(String event) {
        if (socket == null)
            getSocket();
        if (socket != null)
            socket.off(event);
    }

    /**
     * Always attaches login fields.
     */
    public void emit(String event, Object data) {
        emitOrQueue(event, data, true);
    }

    /**
     * Only one request is kept: a second call while disconnected overwrites the first, so only the
     * latest is replayed after login.
     */
    public void emitOrQueue(String event, Object data, boolean emitPersonInfo) {
        // 未初始化socket
        if (socket == null)
            getSocket();
        // 未连接IM
        if (!connected) {
            AppLog.logDebug(TAG, "IM服务未连接，请先连接再请求");
            // 缓存客户端请求
            pendingEvent = event;
            pendingData = data;
            pendingSend = true;
            // 尝试连接IM服务器
            connectSocket();
            return;
        }
        if (socket != null)
            doEmit(event, data, emitPersonInfo);
    }

    public void disconnect() {
        if (socket == null)
            getSocket();
        if (socket != null)
            socket.disconnect();
    }

    // 执行发送socket.io请求
    private void doEmit(String event, Object data, boolean emitPersonInfo) {
        // data must serialize to a JSON object; otherwise the JSONException is printed and nothing
        // is sent.
        JSONObject json;
        try {
            String dataJson = gson.toJson(data);
            json = new JSONObject(dataJson);
            if (emitPersonInfo) {
                // 添加登录信息
                String time = String.valueOf(System.currentTimeMillis());
                json.put("timestamp", time);
                String token = Md5Util.md5("TOKEN_SALT" + time);
                json.put("token", token);
                json.put("v", MyApplication.getInstance().getVersionCode(MyApplication.appContext));
                json.put("app", AppState.firstTabIndex);
                json.put("userId", "" + AppState.getUserId());
                json.put("uid", "" + AppState.getUserId());
                // cer is included only when a user object is loaded.
                if (AppState.user != null)
                    json.put("cer", AppState.user.getCertificate());
                json.put("serial", LoginChecker.getSerial(MyApplication.appContext));
            }
            // 日志
            AppLog.logDebug(TAG, "IM req:" + event + "---" + json);
            // 发送
            socket.emit(event, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as emitOrQueue, but the callback hears onOffline before the request is queued; it is
     * still queued and a connect attempted.
     */
    public void emitMapOrQueueWithCallback(String event, Map<String, Object> data, boolean emitPersonInfo, OfflineCallback callback) {
        // 未初始化socket
        if (socket == null)
            getSocket();
        // 未连接IM
        if (!connected) {
            AppLog.logDebug(TAG, "IM服务未连接，请先连接再请求");
            if (callback != null)
                callback.onOffline();
            // 缓存客户端请求
            pendingEvent = event;
            pendingData = data;
            pendingSend = true;
            // 尝试连接IM服务器
            connectSocket();
            return;
        }
        if (socket != null)
            doEmit(event, data, emitPersonInfo);
    }

    public void emitMapOrQueue(String event, Map<String, Object> data, boolean emitPersonInfo) {
        emitMapOrQueueWithCallback(event, data, emitPersonInfo, null);
    }

    public void emitMapWithCallback(String event, Map<String, Object> data, OfflineCallback callback) {
        emitMapOrQueueWithCallback(event, data, true, callback);
    }

    public void emitMap(String event, Map<String, Object> data) {
        emitMapOrQueue(event, data, true);
    }

    // 保存IM请求
    public String pendingEvent;
    /**
     * Set together by the offline branch of the emit methods and cleared by LoginCallback after
     * replay.
     */
    public Object pendingData;
    public boolean pendingSend = false;

    // 执行IM登录
    final void sendLogin(Context context) {
        // Without a logged-in user nothing is sent, so no login response arrives and the pending
        // request is not replayed.
        if (LoginChecker.isLoggedIn()) {
            Map<String, Object> loginReq = new HashMap<String, Object>();
            LoginChecker.putLoginParams(context, loginReq);
            loginReq.put("uid", MyApplication.getCurrentUser().getUserId());
            loginReq.put("username", MyApplication.getCurrentUser().getNickName());
            // Called from ConnectListener after connected is set, so this goes straight to doEmit.
            emitMap(SocketEvents.loginReq, loginReq);
            // isSelected prevents a second loginResp listener: first connect sets it true and
            // subscribes; LoginCallback resets it to false after unsubscribing, so the next
            // connect subscribes again.
            if (AppState.isSelected)
                return;
            AppState.isSelected = true;
            subscribe(context, SocketEvents.loginResp, SocketBaseModel.class, new LoginCallback(this, context));
        }
    }

    // 执行BL订阅
    public void subscribeBroadcasts(Context context) {
        // Silent subscriptions, so error codes reach the callbacks instead of toasts.
        subscribeSilently(context, SocketEvents.broadMessageReq, AppBroadcastModel.class, new BroadcastCallback(this));

        subscribeSilently(context, SocketEvents.setMuteReq, prohibitLiveModel.class, new MuteCallback(this, context));
    }

    // 尝试连接IM服务器
    public void connectSocket() {
        // Safe to call repeatedly; each call asks the socket to connect.
        if (socket == null)
            getSocket();
        if (socket != null)
            socket.connect();
    }

    // 注册IM连接事件监听
    public void bindEvents(Context context) {
        if (socket == null)
            getSocket();
        // Listeners attach to the current socket object only.
        socket.on(Socket.EVENT_CONNECT, new ConnectListener(this, context));
        socket.on(Socket.EVENT_DISCONNECT, new DisconnectListener(this));
        connectSocket();
    }

    public interface OfflineCallback {
        void onOffline();
    }
}
