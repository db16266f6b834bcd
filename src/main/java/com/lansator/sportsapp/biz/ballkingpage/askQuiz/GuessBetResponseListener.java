/*
 * Reacts to the HTTP reply for a bet made from the detail fragment. onStart and onFinish show and
 * hide the fragment's loading indicator around the request. The body is logged and then parsed
 * leniently into ABaseModel.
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
 * 投注实现
 */
class GuessBetResponseListener extends AbStringHttpResponseListener {

    final GuessDetailFragment fragment;

    GuessBetResponseListener(GuessDetailFragment guessDetailFragment) {
        this.fragment = guessDetailFragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.dismissLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.showLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "投注结果：" + content);
        ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        // A body that cannot be parsed gives a generic error toast and returns before
        // sendPlaySuccess is posted.
        if (model == null) {
            fragment.showToast("投注出现错误");
            return;
        }

        fragment.showToast(model.getMsg());
        // Only code 0 together with status 1 counts as success. DismissDialogRunnable then runs
        // 100 ms later on a Handler tied to the current thread's looper.
        if (model.getCode() == 0 && model.getStatus() == 1) {
            new Handler().postDelayed(new DismissDialogRunnable(this), 100);

        }
        EventBus.getDefault().post(new sendPlaySuccess());
    }
}
