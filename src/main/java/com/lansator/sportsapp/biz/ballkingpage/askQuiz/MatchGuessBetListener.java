/*
 * Handles the HTTP reply to a bet placed from the match-guess activity; onStart and onFinish show
 * and dismiss a progress dialog around the request.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.os.Handler;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * 投注
 */
class MatchGuessBetListener extends AbStringHttpResponseListener {

    final MatchGuessActivity activity;

    MatchGuessBetListener(MatchGuessActivity matchGuessActivity) {
        this.activity = matchGuessActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "投注结果：" + content);
        // A null parse result toasts a generic failure and returns early, so sendPlaySuccess is
        // never posted for it.
        ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        if (model == null) {
            activity.showToast("投注出现错误");
            return;
        }
        activity.showToast(model.getMsg());
        // Code 0 with status 1 means success: FinishActivityRunnable closes the activity one
        // second later. By then the server message toast above has already been queued.
        if (model.getCode() == 0 && model.getStatus() == 1) {
            new Handler().postDelayed(new
                    FinishActivityRunnable(this), 1000);
        }
        // Reached for every parsed reply, whether it succeeded or not.
        EventBus.getDefault().post(new sendPlaySuccess());
    }
}
