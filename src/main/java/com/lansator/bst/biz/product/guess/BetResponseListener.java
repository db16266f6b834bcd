/*
 * Handles the string reply to a bet request for CompeteGuessFragment: it parses the reply into
 * ABaseModel, shows its message, and on success schedules DismissAndRedirectTask to close the bet
 * dialog and reload the list. Every reply that parses, successful or not, also posts
 * sendPlaySuccess on the default EventBus.
 */
package com.lansator.bst.biz.product.guess;

import android.os.Handler;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BetResponseListener extends AbStringHttpResponseListener {
    final CompeteGuessFragment fragment;

    BetResponseListener(CompeteGuessFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // The reply can arrive after the screen is gone; without a live activity the toasts have
        // no context, so the method returns before parsing.
        if (this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing()) {
            return;
        }
        AppLog.logInfo("aaa", "投注结果：" + content);
        ABaseModel baseModel = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        if (baseModel == null) {
            ToastUtil.from(this.fragment.getActivity()).show("投注出现错误");
            return;
        }
        ToastUtil.from(this.fragment.getActivity()).show(baseModel.getMsg());
        // Only code 0 together with status 1 counts as success; new Handler() posts to the calling
        // thread's Looper, and the task runs 100 ms later.
        if (baseModel.getCode() == 0 && baseModel.getStatus() == 1) {
            new Handler().postDelayed(new DismissAndRedirectTask(this), 100);
        }
        EventBus.getDefault().post(new sendPlaySuccess());
    }
}
