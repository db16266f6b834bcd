/*
 * Handles the reply to a follow or unfollow request. On status 1 it sets finishOnBack, flips
 * isRead in niuManInfo, toasts according to the new state and updates the take count. Failures go
 * to ErrorHandler.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class CattleManFollowResponseListener extends AbStringHttpResponseListener {
    final MyCattleManProductInfoActivity activity;
    CattleManFollowResponseListener(MyCattleManProductInfoActivity myCattleManProductInfoActivity) {
        activity = myCattleManProductInfoActivity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ErrorHandler.handleError(activity, error);
    }


    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // A null parse shows nodata, and any status other than 1 toasts getMsg().
        BstReferalSetResultDatas result = JsonHelper.fromJsonLenient(content, BstReferalSetResultDatas.class);
        if (result != null) {
            if (result.getStatus() == 1) {
                activity.finishOnBack = true;
                // The new read state is the opposite of the cached one, e.g. true becomes false,
                // and that value picks the toast and goes to updateTakeCount.
                activity.niuManInfo.getData().setIsRead(!activity.niuManInfo.getData().isRead());
                ToastUtil.showToast(activity, activity.niuManInfo.getData().isRead() ? "关注订阅!" : "成功取消订阅!", Toast.LENGTH_SHORT);
                activity.updateTakeCount(activity.niuManInfo.getData().isRead());
            } else {
                ToastUtil.showToast(activity, result.getMsg(), Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtil.showToast(activity, R.string.nodata, Toast.LENGTH_SHORT);
        }
    }
}
