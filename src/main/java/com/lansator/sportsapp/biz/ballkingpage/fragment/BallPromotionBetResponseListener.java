/*
 * Tracks a bet request for the promotion fragment. The loading dialog is shown on start and
 * dismissed on finish, and a successful body is parsed into ABaseModel so that its message can be
 * toasted. Only a code of 0 with status 1 schedules BetSuccessDismissRunnable one second later,
 * which closes the bet dialog and sends the refresh broadcast.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.os.Handler;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class BallPromotionBetResponseListener extends AbStringHttpResponseListener {
    final BallPromotionFragement fragment;

    BallPromotionBetResponseListener(BallPromotionFragement fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.debug("aaa", "投注结果：" + content);
        ABaseModel betResultModel =
                JsonHelper.fromJson(content, ABaseModel.class);
        // A body that cannot be parsed shows the error toast and returns before the EventBus post
        // below.
        if (betResultModel == null) {
            fragment.showToast("投注出现错误");
            return;
        }
        fragment.showToast(betResultModel.getMsg());
        //设定一秒钟后自动关闭
        if (betResultModel.getCode() == 0 && betResultModel.getStatus() == 1) {
            new Handler().postDelayed(new BetSuccessDismissRunnable(this), 1000);
        }
        // Posted for every parsed result, whether or not the code and status marked it a success.
        EventBus.getDefault().post(new sendPlaySuccess());
    }
}
