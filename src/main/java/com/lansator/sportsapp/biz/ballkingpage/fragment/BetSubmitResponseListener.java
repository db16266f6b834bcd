/*
 * Handles the reply to a bet submission for BetDialogFragment. A loading indicator is shown from
 * onStart until onFinish. onSuccess parses the reply leniently and toasts its message, and every
 * parsed reply posts a sendPlaySuccess event. A reply with code 0 and status 1 also schedules
 * GuessBroadcastRunnable one second later.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.os.Handler;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class BetSubmitResponseListener extends AbStringHttpResponseListener {

    final BetDialogFragment fragment;

    BetSubmitResponseListener(BetDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.showLoading();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        AppLog.logInfo("aaa","投注结果："+s);
        ABaseModel model = JsonHelper.fromJsonLenient(s,ABaseModel.class);
        if (model == null) {
            fragment.showToast("投注出现错误");
        } else {
            fragment.showToast(model.getMsg());
            if (model.getCode() == 0) {
                if (model.getStatus() == 1) {

                    // The no-argument Handler binds to the looper of the calling thread, so the
                    // delayed runnable runs on the thread that delivered onSuccess.
                    Handler handler = new Handler();
                    handler.postDelayed(new GuessBroadcastRunnable(this), 1000);
                }
            }
            EventBus.getDefault().post(new sendPlaySuccess());
        }
    }
}
