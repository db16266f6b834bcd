package com.lansator.bst.api.sign;

import com.lansator.bst.model.sign.EverydayTaskModel;
import com.lansator.bst.model.sign.GetVitalityModel;
import com.lansator.bst.model.sign.SerialSignInModel;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.sign.SignModel;

import io.reactivex.Observable;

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
    Observable<EverydayTaskModel> fetchTaskList(@Query("type") String type);

    /**
     * 加载连续签到信息
     */
    @GET("/niutask/GetSerialSignIn")
    Observable<SerialSignInModel> fetchSerialSignIn();

    /**
     * 连续签到奖励
     */
    @GET("/niutask/GetReward")
    Observable<ABaseModel> fetchReward(@Query("id") String id);

    /**
     * 每日签到
     */
    @GET("/NiuTask/InsertUserSign")
    Observable<SignModel> insertUserSign();

    /**
     * 每日签到加载界面
     */
    @GET("/NiuTask/GetEverydaySignList")
    Observable<SignModel> fetchSignList();

    /**
     * 加载活力值
     */
    @GET("/niutask/GetVitality")
    Observable<GetVitalityModel> fetchVitality();
}
