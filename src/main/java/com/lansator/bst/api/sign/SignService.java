package com.lansator.bst.api.sign;

import com.lansator.bst.model.sign.EverydayTaskModel;
import com.lansator.bst.model.sign.GetVitalityModel;
import com.lansator.bst.model.sign.SerialSignInModel;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.sign.SignModel;

import e.a.z;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 签到api 相关接口
 */

public interface SignService {

    /**
     * 加载任务
     */
    @GET("/niutask/FindTaskList")
    z<EverydayTaskModel> fetchTaskList(@Query("type") String type);

    /**
     * 加载连续签到信息
     */
    @GET("/niutask/GetSerialSignIn")
    z<SerialSignInModel> fetchSerialSignIn();

    /**
     * 连续签到奖励
     */
    @GET("/niutask/GetReward")
    z<ABaseModel> fetchReward(@Query("id") String id);

    /**
     * 每日签到
     */
    @GET("/NiuTask/InsertUserSign")
    z<SignModel> insertUserSign();

    /**
     * 每日签到加载界面
     */
    @GET("/NiuTask/GetEverydaySignList")
    z<SignModel> fetchSignList();

    /**
     * 加载活力值
     */
    @GET("/niutask/GetVitality")
    z<GetVitalityModel> fetchVitality();
}
