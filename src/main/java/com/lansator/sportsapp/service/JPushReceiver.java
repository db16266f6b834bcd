/*
 * Receives JPush broadcasts and acts on the action. Registration ids, plain notifications and
 * rich-push callbacks are only logged. For custom messages the extra JSON is parsed, and a string
 * "data" field is posted on EventBus as JPushExtraData. An opened notification is reported to
 * JPush, then routed: if HomeActivity is on the activity stack, the extra's "url" opens through
 * UrlRouter, or HomeActivity is brought forward when there is no url; otherwise the url goes to
 * AppState.lastKeyword and SplashActivity starts.
 */
package com.lansator.sportsapp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.SplashActivity;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.push.JPushExtraData;
import com.lansator.sportsapp.util.ActivityStack;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    private void handleExtra(String title, String extraJson) {
        if (TextUtils.isEmpty(extraJson) || TextUtils.isEmpty(extraJson)) {
            return;
        }
        AppLog.logInfo(TAG, "receive msg:" + title + "\n extra:" + extraJson);

        JsonParser parser = new JsonParser();
        try {
            // getAsJsonObject throws when the extra is not a JSON object; the catch below logs
            // that and drops the message.
            JsonObject jsonObject = parser.parse(extraJson).getAsJsonObject();
            if (jsonObject.has("data")) {
                // A "data" field that is an object or array makes this throw. Numbers and booleans
                // are primitives but fail isString and are dropped.
                JsonPrimitive pushData = jsonObject.getAsJsonPrimitive("data");
                if (pushData.isString()) {
                    EventBus.getDefault().post(new JPushExtraData(title, pushData.getAsString()));
                }
            }
        } catch (Exception e) {
            AppLog.logDebug(TAG, "msg parse error:" + e.getMessage());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Broadcasts without extras are ignored whatever their action.
        if (bundle == null) {
            return;
        }
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            AppLog.logInfo(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            AppLog.logInfo(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // The message text is passed as the title.
            handleExtra(bundle.getString(JPushInterface.EXTRA_MESSAGE), bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            AppLog.logInfo(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            AppLog.logInfo(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            AppLog.logInfo(TAG, "[MyReceiver] 接收到推送下来的通知的参数: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            AppLog.logInfo(TAG, "[MyReceiver] 用户点击打开了通知");
            String json = bundle.getString(JPushInterface.EXTRA_EXTRA);
            String url = "";

            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getString throws when "url" is absent, which leaves url as "".
                    url = jsonObject.getString("url");
                } catch (Exception ignored) {
                }
            }
            AppLog.logInfo(TAG, "[MyReceiver] 接收到推送下来的通知的参数: " + json);

            //补个统计代码
            JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID));

            // HomeActivity on the stack is the test for the app's UI already running.
            if (ActivityStack.getInstance().containsActivity(HomeActivity.class)) {
                if (!TextUtils.isEmpty(url)) {
                    UrlRouter.getInstance().open(url, context);
                } else {
                    Intent i = new Intent(context, HomeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If HomeActivity is already in the task, CLEAR_TOP closes the activities
                    // above it instead of stacking another one.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                }
            } else {
                //杀掉进程后点击推送的情况
                AppState.lastKeyword = url;

                Intent i = new Intent(context, SplashActivity.class);
                // Copies every push extra, so SplashActivity receives the original payload.
                i.putExtras(bundle);
                // A receiver's context has no task, so NEW_TASK is required to start the activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            AppLog.logInfo(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else {
            AppLog.logInfo(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

}
