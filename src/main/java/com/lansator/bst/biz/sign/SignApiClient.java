/*
 * Starts the sign-related requests. Every method wraps its listener in a matching ResultCallback
 * and passes it to the static SignApi method, so results reach the listener through that
 * callback's onResult. The client holds no state of its own, so one instance can start several
 * requests.
 */
package com.lansator.bst.biz.sign;

import android.content.Context;

import com.lansator.bst.api.sign.SignApi;

/**
 * 签到接口请求
 */
public class SignApiClient {
    /**
     * 签到列表加载
     */
    public void loadSignList(Context context, SignCallbacks.SignListListener listener) {
        SignApi.loadSignList(context, new SignListCallback(this, listener));
    }

    /**
     * 签到
     */
    public void signIn(Context context, SignCallbacks.SignInListener listener) {
        SignApi.loadSign(context, new SignInCallback(this, listener));
    }

    /**
     * 查询用户活跃值
     */
    public void loadVitality(Context context, SignCallbacks.VitalityListener listener) {
        SignApi.loadVitality(context, new VitalityCallback(this, listener));
    }

    /**
     * 连续签到积分奖励
     */
    public void loadSerialSignIn(Context context, SignCallbacks.SerialSignInListener listener) {
        SignApi.loadSerialSignIn(context, new SerialSignInCallback(this, listener));
    }

    /**
     * 每日任务
     */
    public void loadEverydayTasks(Context context, SignCallbacks.EverydayTaskListener listener) {
        SignApi.loadEverydayTask(context, new EverydayTaskCallback(this, listener));
    }

    /**
     * 领取
     */
    public void loadWithKey(Context context,String key, SignCallbacks.BaseResultListener listener) {
        // The key is forwarded to SignApi.loadReward unchanged; the outcome arrives as
        // onBaseResult.
        SignApi.loadReward(context, key, new BaseResultCallback(this, listener));
    }
}
