/*
 * Builds an auth manager whose public calls first check that the shared SDK context is set, then
 * delegate to AuthRequest, reporting errors through toFailed with code 100002. The builder
 * normalizes mode and timeout, saves both to preferences and hands them to the manager.
 * requestAuthByType and authByNumber each reduce their input to a type before going through the
 * private requestAuthCode, which accepts only type 1.
 */
package com.sdk.mobile.manager;

import com.sdk.base.api.CallBack;
import com.sdk.base.framework.config.SdkConfig;
import com.sdk.base.framework.utils.storage.PreferenceUtil;
import com.sdk.base.framework.utils.text.StringUtil;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.auth.AuthRequest;

/**
 * 移动认证
 * 提供关于Android平台SDK的方法，包含各个接口的定义及参数解释
 *
 * @deprecated
 */
@Deprecated
public class MobileAuthManager extends SDKManager {
    private static final String TAG = MobileAuthManager.class.getSimpleName();

    /**
     * Defaults match the builder's, but the constructor always overwrites them with the builder's
     * values.
     */
    private int mode = 1;
    private int timeOut = 60;
    private static Boolean debug = SdkConfig.isDebug;

    protected MobileAuthManager(MobileAuthBuilder builder) {
        this.mode = builder.mode;
        this.timeOut = builder.timeOut;
    }

    /**
     * @deprecated
     */
    @Deprecated
    public int getMode() {
        return mode;
    }

    public int getTimeOut() {
        return timeOut;
    }


    /**
     * 获取授权码
     */
    private <T> void requestAuthCode(String seq, Integer type, CallBack<T> callBack) {
        if (mContext == null) {
            toFailed(callBack, 100002, "服务未初始化！");
            return;
        }
        //类型校验
        if (type != 1) {
            toFailed(callBack, 100002, "获取授权码只提供认证服务！");
            return;
        }
        new AuthRequest<>(mContext, callBack).requestAuthCode(seq, type);

    }

    /**
     * 请求认证
     *
     * @param type 请求类型，0 或 1，其他值按 1 处理
     */
    public <T> void requestAuthByType(int type, CallBack<T> callBack) {
        // Values outside 0 and 1 become 1, but 0 is kept and then rejected by requestAuthCode. For
        // example, 5 becomes 1 and proceeds, while 0 ends in the failure callback.
        type = (type == 0 || type == 1) ? type : 1;
        requestAuthCode(null, type, callBack);
    }


    /**
     * 手机号认证
     * @deprecated
     */
    @Deprecated
    public <T> void authPhone(String phone, CallBack<T> callBack) {
        if (mContext == null) {
            toFailed(callBack, 100002, "服务未初始化！");
            return;
        } else if (StringUtil.isEmpty(phone)) {
            toFailed(callBack, 100002, "认证的号码不能为空！");
            return;
        } else {
            new AuthRequest<>(mContext, callBack).authPhone(phone);
        }
    }

    /**
     * 验证认证码
     *
     * @deprecated
     */
    @Deprecated
    public <T> void verifyPhoneCode(String code, String msg, CallBack<T> callBack) {
        if (mContext == null) {
            toFailed(callBack, 100002, "服务未初始化！");
            return;
        } else {
            new AuthRequest<>(mContext, callBack).verifyPhoneCode(code, msg);
        }
    }

    @Deprecated
    public static class MobileAuthBuilder {

        private int mode = 1;
        private int timeOut = 60;

        /**
         * 设置模式
         *
         * @deprecated
         */
        @Deprecated
        public MobileAuthBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }


        /**
         * 设置超时时间
         */
        public MobileAuthBuilder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }


        /**
         * 创建管理类
         */
        public MobileAuthManager build() {
            //超时时间小于1时使用默认值60
            if (this.timeOut < 1) {
                timeOut = 60;
            }
            if (this.mode != 1 && this.mode != 2 && this.mode != 3) {
                this.mode = 1;
            }
            // Writes the normalized values to preferences through the shared SDK context before
            // the manager is created.
            PreferenceUtil.putInt(mContext, "mobile_mode", mode);
            PreferenceUtil.putInt(mContext, "mobile_time_out", timeOut);
            return new MobileAuthManager(this);
        }

    }


    /**
     * 根据手机号获取授权码
     */
    @Deprecated
    public <T> void authByNumber(String phone, CallBack<T> callBack) {
        // A valid phone number gives type 1, and the phone is passed as seq. Anything else gives
        // type 0, which requestAuthCode rejects.
        int type = StringUtil.isPhoneNumber(phone) ? 1 : 0;
        requestAuthCode(phone, type, callBack);
    }

}
