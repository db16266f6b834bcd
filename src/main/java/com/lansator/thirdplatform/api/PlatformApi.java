package com.lansator.thirdplatform.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;

/**
 * One third-party platform configured in {@link PlatformManager}: its app keys go to the share
 * SDK, which also gets the results of the platform's screens.
 */
public abstract class PlatformApi {
    private Context context;

    public void config(Context context, String appId, String appSecret) {
        this.context = context.getApplicationContext();
        register(appId, appSecret);
    }

    /** Hands the app keys to the share SDK. */
    abstract void register(String appId, String appSecret);

    public void init(Context context) {
        UMShareAPI.get(context);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        activity.setIntent(intent);
    }
}
