/*
 * Static entry points for the sign-in module. Each builds a SignService proxy through
 * ApiUtils.request against apiHost with a RawJsonParser, then passes the endpoint's Observable,
 * the context and the callback to ApiUtils.subscribe. No state is held, so the calls are
 * independent of one another. Every SignService path starts with '/', so Retrofit resolves it from
 * the root of apiHost.
 */
package com.lansator.bst.api.sign;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.sign.EverydayTaskModel;
import com.lansator.bst.model.sign.GetVitalityModel;
import com.lansator.bst.model.sign.SerialSignInModel;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.sign.SignModel;

/**
 * 签到模块api 接口类
 */

public class SignApi {

    /**
     * 加载每日任务
     */
    public static void loadEverydayTask(Context context, ResultCallback<EverydayTaskModel> callback) {
        // The task list is always requested with type "1", so callers cannot choose another type
        // through this method.
        SignService rr = com.lansator.api.ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), SignService.class);
        ApiUtils.subscribe(context, rr.fetchTaskList("1"), callback);
    }

    /**
     * 加载连续签到信息
     */
    public static void loadSerialSignIn(Context context, ResultCallback<SerialSignInModel> callback) {
        SignService rr = com.lansator.api.ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), SignService.class);
        ApiUtils.subscribe(context, rr.fetchSerialSignIn(), callback);
    }

    /**
     * 加载活力值
     */
    public static void loadVitality(Context context, ResultCallback<GetVitalityModel> callback) {
        SignService rr = com.lansator.api.ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), SignService.class);
        ApiUtils.subscribe(context, rr.fetchVitality(), callback);
    }

    /**
     * 加载每日签到数据
     */
    public static void loadSignList(Context context, ResultCallback<SignModel> callback) {
        SignService rr = com.lansator.api.ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), SignService.class);
        ApiUtils.subscribe(context, rr.fetchSignList(), callback);
    }

    /**
     * 加载签到动作
     */
    public static void loadSign(Context context, ResultCallback<SignModel> callback) {
        // Performs the sign-in itself through insertUserSign and shares the SignModel result type
        // with loadSignList.
        SignService rr = com.lansator.api.ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), SignService.class);
        ApiUtils.subscribe(context, rr.insertUserSign(), callback);
    }

    /**
     * Claims a serial sign-in reward. id is the only query parameter, and the reply is the generic
     * ABaseModel.
     */
    public static void loadReward(Context context, String id, ResultCallback<ABaseModel> callback) {
        SignService rr = com.lansator.api.ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), SignService.class);
        ApiUtils.subscribe(context, rr.fetchReward(id), callback);
    }

}
