/*
 * Checks the parameters of auth service requests and passes valid ones to an AuthRequest built
 * with the context captured at first use. Bad input is reported through toFailed with code 100002
 * instead. authWithCache also reads a cached pre-fetch result from preferences under the time
 * code, and uses getRemainingTime to reject entries older than 30 minutes.
 */
package com.sdk.mobile.manager;

import android.content.Context;

import com.sdk.base.api.CallBack;
import com.sdk.base.framework.utils.storage.PreferenceUtil;
import com.sdk.base.framework.utils.text.StringUtil;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.auth.AuthRequest;

public class InitCacheManager extends SDKManager {

    private Context context;

    private InitCacheManager(Context context) {
        this.context = context;
    }

    private static volatile InitCacheManager instance;

    /**
     * Only the first call's context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static InitCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (InitCacheManager.class) {
                if (instance == null) {
                    instance = new InitCacheManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取缓存的剩余有效时长（缓存有效期30分钟）
     */
    public long getRemainingTime(String timeCode) {
        long now = System.currentTimeMillis();
        // The key is pm_time joined to the time code, which differs from the key authWithCache
        // uses to read the cached result itself.
        long time = PreferenceUtil.getLong(context, "pm_time" + timeCode);
        // 1800000 ms is 30 minutes. A result saved at time 1,000,000 and checked at 1,600,000
        // leaves 1,200,000 ms; zero or less means expired.
        return time + 1800000 - now;
    }

    /**
     * 请求服务
     */
    public <T> void requestByServiceType(int type, int timeout, CallBack<T> callBack) {
        if (type != 0 && type != 1) {
            toFailed(callBack, 100002, "serviceType 只能为取号、认证");
            return;
        }
        if (timeout <= 0) {
            toFailed(callBack, 100002, "超时时间不合法");
            return;
        }
        new AuthRequest<>(context, timeout, callBack).requestByServiceType(type);
    }


    /**
     * 使用预取号缓存结果请求
     */
    public <T> void authWithCache(String timeCode, int timeout, CallBack<T> callBack) {
        // Time codes must be exactly 20 characters. The checks run in this order, so an empty
        // cache is reported before expiry, and expiry before a bad timeout.
        if (StringUtil.isEmpty(timeCode) || timeCode.length() != 20) {
            toFailed(callBack, 100002, "初始化结果信息错误");
            return;
        }
        String cache_info = PreferenceUtil.getString(context, timeCode);
        if (StringUtil.isEmpty(cache_info)) {
            toFailed(callBack, 100002, "初始化结果为空");
            return;
        }
        //判断是否过期（缓存剩余时长）
        if (getRemainingTime(timeCode) <= 0) {
            toFailed(callBack, 100002, "初始化结果已过期！");
            return;
        }
        if (timeout <= 0) {
            toFailed(callBack, 100002, "超时时间不合法");
            return;
        }
        new AuthRequest<>(context, timeout, callBack).authWithCache(cache_info, true);
    }


    /**
     * 认证
     */
    public <T> void requestAuthCode(int type, int timeout, CallBack<T> callBack) {
        //类型校验
        if (type != 1) {
            toFailed(callBack, 100002, "获取授权码只提供认证服务！");
            return;
        }
        if (timeout <= 0) {
            toFailed(callBack, 100002, "超时时间不合法");
            return;
        }
        new AuthRequest<>(context, timeout, callBack).requestAuthCode(null, type);
    }

}
