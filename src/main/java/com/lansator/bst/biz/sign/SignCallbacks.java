/*
 * Listener contracts, one per SignApiClient request. In each method, success is true when the
 * response reported no error, alert carries the response's alert text, and data is the parsed
 * model. NewSignActivity implements the list and sign-in listeners.
 */
package com.lansator.bst.biz.sign;

import com.lansator.bst.model.sign.EverydayTaskModel;
import com.lansator.bst.model.sign.GetVitalityModel;
import com.lansator.bst.model.sign.SerialSignInModel;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.sign.SignModel;

public interface SignCallbacks {
    /**
     * 签到数据列表
     */
    interface SignListListener {
        void onSignListLoaded(boolean success, String alert, SignModel data);
    }

    /**
     * 签到
     */
    interface SignInListener {
        void onSignInResult(boolean success, String alert, SignModel data);
    }

    /**
     * 查询用户活跃值
     */
    interface VitalityListener {
        void onVitality(boolean success, String alert, GetVitalityModel data);
    }

    /**
     * 连续签到积分奖励
     */
    interface SerialSignInListener {
        void onSerialSignIn(boolean success, String alert, SerialSignInModel data);
    }

    /**
     * 每日任务
     */
    interface EverydayTaskListener {
        void onEverydayTasks(boolean success, String alert, EverydayTaskModel data);
    }

    /**
     * Used for keyed reward claims made through loadWithKey.
     */
    interface BaseResultListener{
        void onBaseResult(boolean success, String alert, ABaseModel data);
    }
}
