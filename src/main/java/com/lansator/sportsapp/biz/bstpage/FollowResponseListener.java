/*
 * Handles the server reply to a follow or unfollow request from CattleManProductInfoActivity. On
 * status 1 it flips the local isRead flag and marks the activity with finishOnBack. It then toasts
 * a message chosen from the new state and updates the shown count through adjustTakeCount. Other
 * outcomes show the server message, the no-data string or ErrorHandler's handling.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class FollowResponseListener extends AbStringHttpResponseListener {
    final CattleManProductInfoActivity activity;

    FollowResponseListener(CattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ErrorHandler.handleError(activity, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BstReferalSetResultDatas result = JsonHelper.fromJsonLenient(content, BstReferalSetResultDatas.class);
        if (result != null) {
            if (result.getStatus() == 1) {
                activity.finishOnBack = true;
                // Inverted locally, so it relies on the flag matching the server's state before
                // the request.
                activity.manInfo.getData().setIsRead(!activity.manInfo.getData().isRead());
                // The text is chosen after the flip: true means the user just followed, false
                // means the user just unfollowed.
                ToastUtil.showToast(activity, activity.manInfo.getData().isRead() ? "关注订阅!" : "成功取消订阅!", Toast.LENGTH_SHORT);
                // The new state is passed so the activity can move the count up or down.
                activity.adjustTakeCount(activity.manInfo.getData().isRead());
                return;
            }
            ToastUtil.showToast(activity, result.getMsg(), Toast.LENGTH_SHORT);
            return;
        }
        ToastUtil.showToast(activity, R.string.nodata, Toast.LENGTH_SHORT);
    }
}
