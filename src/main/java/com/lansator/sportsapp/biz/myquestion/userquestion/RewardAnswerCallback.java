/*
 * Receives the result of submitting a reward and, on status 200, posts a sendPlaySuccess event and
 * shows the success dialog on the UserQuestionFM it reaches through the popup and query listeners
 * that created it.
 */
package com.lansator.sportsapp.biz.myquestion.userquestion;

import android.support.annotation.Nullable;

import com.lansator.mvp.model.callback.BuyReplyCallback;
import com.lansator.sportsapp.biz.ask.fragment.QuestionTipSuccessDialog;
import com.lansator.sportsapp.model.bookask.RewardAnswerResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class RewardAnswerCallback implements BuyReplyCallback {

    final RewardPopupListener popupListener;

    RewardAnswerCallback(RewardPopupListener popupListener) {
        this.popupListener = popupListener;
    }

    @Override
    public void onResult(int success, @Nullable RewardAnswerResult result) {
        // Any other status does nothing here, and result is not read.
        if (success == 200) {
            EventBus.getDefault().post(new sendPlaySuccess());
            QuestionTipSuccessDialog.present(popupListener.outerListener.fragment.getActivity(), popupListener.outerListener.fragment.getFragmentManager());
        }
    }
}
