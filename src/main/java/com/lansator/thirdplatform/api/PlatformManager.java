/*
 * Keeps one process-wide registry of third-party platform clients, keyed by an integer type.
 * configPlatform chooses the client singleton for type 1, 2 or 3, configures it with the app id
 * and secret, and stores it; getApi returns a stored client or throws. initAll, onActivityResult
 * and onNewIntent pass their arguments to every stored client, so a type takes part only after
 * configPlatform has run for it.
 */
package com.lansator.thirdplatform.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;

/**
 * 第三方平台管理类
 */
public class PlatformManager {
    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static PlatformManager instance;
    private ArrayMap<Integer, PlatformApi> apis = new ArrayMap<>();

    private PlatformManager() {
    }

    public static PlatformManager getInstance() {
        if (instance == null) {
            synchronized (PlatformManager.class) {
                if (instance == null) {
                    instance = new PlatformManager();
                }
            }
        }
        return instance;
    }


    /**
     * 获取第三方平台
     */
    public PlatformApi getApi(@PlatformType int type) {
        PlatformApi api = apis.get(type);
        // A type that was never configured throws here instead of returning null.
        if (api == null) {
            throw new RuntimeException("PlatformApi is null,please config platform info");
        }
        return api;
    }

    /**
     * 配置第三方平台
     */
    public void configPlatform(@PlatformType int type,
                               Context context,
                               String appId,
                               String appSecret) {

        PlatformApi api = null;
        switch (type) {
            case 1:
                api = PlatformApiOne.getInstance();
                break;
            case 2:
                api = PlatformApiTwo.getInstance();
                break;
            case 3:
                api = PlatformApiThree.getInstance();
                break;
        }

        if (api != null) {
            api.config(context, appId, appSecret);
        }
        // The entry is stored even when api is null, so configuring an unknown type leaves a null
        // entry and getApi then throws for it. Configuring a type again replaces its client.
        apis.put(type, api);
    }

    /**
     * 初始化所有的平台
     */
    public void initAll(Context context) {
        Iterator<PlatformApi> iterator = apis.values().iterator();
        while (iterator.hasNext()) {
            PlatformApi api = iterator.next();
            api.init(context);
        }
    }

    /**
     * Activity Result
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Iterator<PlatformApi> iterator = apis.values().iterator();
        while (iterator.hasNext()) {
            PlatformApi api = iterator.next();
            api.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * New Intent
     */
    public void onNewIntent(Activity activity, Intent intent) {
        Iterator<PlatformApi> iterator = apis.values().iterator();
        while (iterator.hasNext()) {
            PlatformApi api = iterator.next();
            api.onNewIntent(activity, intent);
        }
    }

    /**
     * A source-only marker for type arguments. It lists no values and is dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlatformType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
    }
}
