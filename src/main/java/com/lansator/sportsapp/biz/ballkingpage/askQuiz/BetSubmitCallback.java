/*
 * Finishes a guess submission from BetScoreSelectListener: it clears loading first, toasts the
 * alert on error, and otherwise broadcasts sendPlaySuccess, shows any server message and closes
 * the dialog when the code is 0.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BetSubmitCallback implements ResultCallback<ABaseModel> {
    final BetScoreSelectListener holder;

    BetSubmitCallback(BetScoreSelectListener holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> rsp) {
        holder.fragment.dismissLoading();
        if (rsp.hasError()) {
            ToastUtil.getInstance(holder.fragment.getContext()).show(rsp.getAlert());
        } else {
            // Posted for every non-error reply, before the code check, so it fires even when the
            // code is not 0.
            EventBus.getDefault().post(new sendPlaySuccess());
            ABaseModel betResponseModels = rsp.getData();
            if (!TextUtils.isEmpty(betResponseModels.getMsg())) {
                ToastUtil.getInstance(holder.fragment.getContext()).show(betResponseModels.getMsg());
            }

            // Skipped once the activity is gone or finishing, so the dialog is not touched on a
            // dead screen.
            if (betResponseModels.getCode() == 0 && holder.fragment.getActivity() != null
                    && !holder.fragment.getActivity().isFinishing()) {
                holder.dialog.dismissAllowingStateLoss();
            }
        }
    }
}
