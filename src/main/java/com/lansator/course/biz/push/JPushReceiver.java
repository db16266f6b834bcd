/*
 * Handles broadcasts from the JPush SDK, telling registration ids, custom messages, received
 * notifications, notification taps and rich-push callbacks apart by intent action. A custom
 * message whose extra JSON has a string "data" field is reposted as a MessageEvent on the default
 * EventBus. A tapped notification is reported back to JPush. The app then either routes the "url"
 * from the notification extras through UrlRouter or starts MainActivity, depending on whether
 * MainActivity is already on the ActivityStack.
 */
package com.lansator.course.biz.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ab.util.AbStrUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.sportsapp.util.ActivityStack;
import com.lansator.course.utils.Logger;
import com.lansator.router.UrlRouter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // An intent without extras is dropped before its action is checked, so even the
        // registration and unhandled-action logs are skipped.
        if(bundle == null){
            return;
        }
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // Passes the message text and the raw extra JSON; postMessageEvent ignores the message
            // when the extra is empty.
            postMessageEvent(bundle.getString(JPushInterface.EXTRA_MESSAGE), bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");

            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的参数: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

            // The url stays empty when the extras are missing, are not JSON or have no "url" key.
            // The exception is swallowed so that a bad payload still opens the app.
            String url = "";
            String param = bundle.getString(JPushInterface.EXTRA_EXTRA);
            if (!AbStrUtil.isEmpty(param)) {
                try {
                    url = new JSONObject(param).getString("url");
                } catch (Exception e) {

                }
            }
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的参数: " + param);
            // Tells JPush which message was opened, using the message id from the extras.
            JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));
            //打开自定义的Activity
            boolean isShow = ActivityStack.getInstance().containsActivity(MainActivity.class);
            // If MainActivity already exists, a non-empty url goes straight to the router.
            // Otherwise MainActivity is brought forward, and CLEAR_TOP finishes any activities
            // above it.
            if (isShow) {
                if (!TextUtils.isEmpty(url)) {
                    UrlRouter.getInstance().open(url, context);
                } else {
                    Intent i = new Intent(context, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                }
            } else {
                // MainActivity is not running, so it is started with the url (possibly empty) and
                // every push extra, leaving the routing to it. NEW_TASK is required because a
                // receiver's context is not an activity.
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("url", url);
                i.putExtras(bundle);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Posts an event only when the extra parses as a JSON object with a string "data" field. For
     * example, {"data":"x"} posts MessageEvent(message, "x"), while {"data":5} posts nothing.
     */
    private void postMessageEvent(String message, String extra) {
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        Logger.debug(TAG, "receive msg:" + message + "\n extra:" + extra);
        try {
            JsonElement jsonElement = new JsonParser().parse(extra);
            // Throws if the extra is not a JSON object; the catch below logs it and drops the
            // message.
            JsonObject jsonObject = jsonElement.getAsJsonObject();

            if (jsonObject.has("data")) {
                // Throws if "data" is an object or an array rather than a primitive, which also
                // ends in the catch.
                JsonPrimitive jData = jsonObject.getAsJsonPrimitive("data");
                if (jData.isString()) {
                    EventBus.getDefault().post(new MessageEvent(message, jData.getAsString()));
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "msg parse error:" + e.getMessage());
        }

    }
}
