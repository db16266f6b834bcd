/*
 * Handles the HTTP response after a reward is submitted from AskLookersFragment, showing the
 * fragment's loading dialog in onStart and dismissing it in onFinish. The parsed result code
 * chooses one of three outcomes: a success event with a dialog, a recharge path, or the server's
 * error text.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Context;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.TipsResultModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class RewardResponseListener extends AbStringHttpResponseListener {
    final AskLookersFragment fragment;

    RewardResponseListener(AskLookersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ToastUtil.getInstance(this.fragment.getContext()).show("打赏失败，请重新再试");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.fragment.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "提交打赏 返回:" + content);
        // A body that does not parse returns with no toast.
        TipsResultModel mTipsResultModel = JsonHelper.fromJsonLenient(content, TipsResultModel.class);
        if (mTipsResultModel == null) {
            return;
        }
        // Code 0 posts a sendPlaySuccess event on the default EventBus for other subscribers and
        // then presents the success dialog through the fragment's child fragment manager.
        if (mTipsResultModel.getCode() == 0) {
            EventBus.getDefault().post(new sendPlaySuccess());

            // 显示默认提示框
            QuestionTipSuccessDialog.present(fragment.getActivity(), fragment.getChildFragmentManager());
            return;
        }
        // Codes -2 and -3 show a low-balance toast and then open the pay web view from the
        // fragment's activity.
        if (mTipsResultModel.getCode() == -2 || mTipsResultModel.getCode() == -3) {
            ToastUtil.getInstance(this.fragment.getContext()).show("余额不足，请充值");
            AskUtils.openPayWebView((Context) this.fragment.getActivity());
            return;
        }
        // Any other code shows the model's error message.
        ToastUtil.getInstance(this.fragment.getContext()).show(mTipsResultModel.getErrMsg());
    }
}
