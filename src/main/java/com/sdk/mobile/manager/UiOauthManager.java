/*
 * Opens an authorization activity after an auth request succeeds and routes the outcome back to
 * the caller's OauthListener. Both public entry points check the shared SDK context, the UiConfig
 * and its timeout, reporting failures with code 100002 and a null handle. They then run an
 * AuthRequest through dispatchHandler, which turns CallBack events into OauthListener calls. On
 * code 0, performData stores the listener and starts OauthActivity with the result and config as
 * extras. setOauthResult later delivers the final result once to that stored listener and clears
 * it.
 */
package com.sdk.mobile.manager;

import android.content.Context;
import android.content.Intent;

import com.sdk.base.api.CallBack;
import com.sdk.base.api.OauthListener;
import com.sdk.base.framework.bean.OauthResultMode;
import com.sdk.base.framework.config.SdkConfig;
import com.sdk.base.framework.utils.storage.PreferenceUtil;
import com.sdk.base.framework.utils.text.StringUtil;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.auth.AuthRequest;
import com.sdk.mobile.auth.OauthActivityHandle;
import com.sdk.mobile.ui.OauthActivity;

/**
 * ui模式获取授权码
 * 提供关于Android平台获取授权码的方法，包含各个接口的定义及参数解释
 *
 */
public class UiOauthManager extends SDKManager{
    private static final String TAG = UiOauthManager.class.getSimpleName();

    /**
     * Both getInstance overloads share one instance. Whichever runs first decides whether context
     * starts null or set, and later context arguments are ignored.
     */
    private static volatile UiOauthManager manager;
    /**
     * Set only when the activity is launched and cleared after setOauthResult reports, so each
     * launch answers one result.
     */
    private OauthListener oauthListener;
    private Context context;
    private static Boolean isDebug = SdkConfig.isDebug;
    private UiOauthManager() {
    }

    private UiOauthManager(Context context) {
        this.context = context;
    }

    @Deprecated
    public static UiOauthManager getInstance() {
        if (manager == null) {
            synchronized (UiOauthManager.class) {
                if (manager == null) {
                    manager = new UiOauthManager();
                }
            }
        }
        return manager;
    }

    public static UiOauthManager getInstance(Context context) {
        if (manager == null) {
            synchronized (UiOauthManager.class) {
                if (manager == null) {
                    manager = new UiOauthManager(context);
                }
            }
        }
        return manager;
    }


    /**
     * 打开授权页获取授权码
     */
    public void openOauthActivityForCode(final UiConfig uiConfig, final OauthListener oauthListener) {
        if (SDKManager.mContext == null) {
            oauthListener.onFailed(new OauthResultMode(1, "服务未初始化!", 100002), null);
            return;
        }

        if (uiConfig == null) {
            oauthListener.onFailed(new OauthResultMode(1, "UiConfig 不能为空!", 100002), null);
            return;
        }

        if (uiConfig.getTimeout() <= 0) {
            oauthListener.onFailed(new OauthResultMode(1, "超时时间不合法!", 100002), null);
            return;
        }
        // Overwrites context on every call, whereas the cached path below sets it only when it is
        // null.
        context = SDKManager.mContext;
        dispatchHandler(uiConfig, oauthListener).requestAuthCode(null, uiConfig.getType());

    }

    /**
     * 使用预取号结果打开授权页
     */
    public void preOpenOauthActivityForCode(String timeCode, final UiConfig uiConfig, final OauthListener oauthListener) {

        if (SDKManager.mContext == null) {
            oauthListener.onFailed(new OauthResultMode(1, "服务未初始化!", 100002), null);
            return;
        }
        // The preference key for the cached result is the 20-character time code itself, and its
        // age is judged by InitCacheManager's 30-minute window.
        if (StringUtil.isEmpty(timeCode) || timeCode.length() != 20) {
            oauthListener.onFailed(new OauthResultMode(1, "初始化的结果信息错误!", 100002), null);
            return;
         }
        String cache_info = PreferenceUtil.getString(SDKManager.mContext, timeCode);

        if (StringUtil.isEmpty(cache_info)) {
            oauthListener.onFailed(new OauthResultMode(1, "初始化的结果为空!", 100002), null);
            return;
        }

        if (uiConfig == null) {
            oauthListener.onFailed(new OauthResultMode(1, "UiConfig 不能为空!", 100002), null);
            return;
        }

        if (InitCacheManager.getInstance(SDKManager.mContext).getRemainingTime(timeCode) <= 0) {
            oauthListener.onFailed(new OauthResultMode(1, "初始化结果已过期！", 100002), null);
            return;
        }

        if (uiConfig.getTimeout() <= 0) {
            oauthListener.onFailed(new OauthResultMode(1, "超时时间不合法!", 100002), null);
            return;
        }

        if (context == null) {
            context = SDKManager.mContext;
        }

        dispatchHandler(uiConfig, oauthListener).authWithCache(cache_info, false);
    }

    private AuthRequest dispatchHandler(final UiConfig uiConfig, final OauthListener oauthListener) {
         // The request uses this.context, but the activity launch uses SDKManager.getContext().
         return new AuthRequest<>(context, uiConfig.getTimeout(), new CallBack<Object>() {
            @Override
            public void onSuccess(int code, String message, int age, Object result, String traceId) {
                OauthResultMode oauthOauthResultMode = new OauthResultMode(code, message, age, result, traceId);
                // Only code 0 opens the activity. Any other code goes straight to onSuccess with
                // no handle, leaving the caller to read the code.
                if (code == 0) {
                    performData(SDKManager.getContext(), uiConfig, oauthOauthResultMode, oauthListener);
                } else {
                    oauthListener.onSuccess(oauthOauthResultMode, null);
                }
            }

            @Override
            public void onFailed(int code, int age, String message) {
                OauthResultMode authnResultMode = new OauthResultMode(code, message, age);
                oauthListener.onFailed(authnResultMode, null);
            }
        });
    }

    private void performData(Context context, UiConfig uiConfig, OauthResultMode oauthResultMode, OauthListener oauthListener) {
        this.oauthListener = oauthListener;
        Intent intent = new Intent(context, OauthActivity.class);
        intent.putExtra("resultMode", oauthResultMode);
        intent.putExtra("uiConfig", uiConfig);
        // Required because starting an activity from a context that is not an Activity needs a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 授权码关联回调
     */
    public void setOauthResult(OauthResultMode oauthResultMode, OauthActivity activity) {
        // Does nothing if no launch is pending or the result was already delivered.
        if (oauthListener != null) {
            OauthActivityHandle handle = new OauthActivityHandle(activity);
            // A non-null seq marks success; otherwise the same result mode goes to onFailed. Both
            // calls pass a handle wrapping the activity.
            if (oauthResultMode.getSeq() != null) {
                oauthListener.onSuccess(oauthResultMode, handle);
            } else {
                oauthListener.onFailed(oauthResultMode, handle);
            }
            oauthListener = null;
        }
    }

}
