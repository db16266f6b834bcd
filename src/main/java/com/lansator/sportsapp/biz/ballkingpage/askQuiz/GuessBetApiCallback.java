/*
 * Handles the reply to a bet placed from the detail fragment. It toasts either the error alert or
 * the server's message, closes the fragment's bet dialog if one is set, and then posts
 * sendPlaySuccess.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 投注回调
 */
class GuessBetApiCallback implements ResultCallback<StatusDefaultParser.StatusResult> {

    final GuessDetailFragment fragment;

    GuessBetApiCallback(GuessDetailFragment guessDetailFragment) {
        this.fragment = guessDetailFragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<StatusDefaultParser.StatusResult> response) {
        String msg = response.hasError() ? response.getAlert() : response.getData().getMessage();
        ToastUtil.with(fragment.getActivity()).show(msg);
        if (fragment.betDialog != null) {
            fragment.betDialog.dismissAllowingStateLoss();
        }
        // The event is posted after an error too, so subscribers are notified whatever the
        // outcome.
        EventBus.getDefault().post(new sendPlaySuccess());
    }
}
