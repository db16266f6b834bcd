/*
 * Handles the result of a bet submitted through the API layer: it toasts the server message or
 * alert, closes the fragment's bet dialog, reloads the league's launch list with the fragment as
 * listener and posts sendPlaySuccess.
 */
package com.lansator.bst.biz.product.guess;

import android.content.Context;

import com.lansator.api.ResultCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BetSubmitCallback implements ResultCallback<StatusDefaultParser.StatusResult> {
    final CompeteGuessFragment fragment;

    BetSubmitCallback(CompeteGuessFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onResult(ApiRequestResponse2<StatusDefaultParser.StatusResult> result) {
        // Error results carry their text in getAlert; getData is only read when there is no error.
        String msg = result.hasError() ? result.getAlert() : result.getData().getMessage();
        ToastUtil.from(this.fragment.getActivity()).show(msg);
        // These steps run for errors and successes alike, so any open dialog is closed after every
        // reply.
        if (this.fragment.betDialog != null) {
            this.fragment.betDialog.dismissAllowingStateLoss();
        }
        this.fragment.guessLoader.loadLaunchBstList((Context) this.fragment.getActivity(), this.fragment.leagueId, (PromotionCallbacks.LaunchBstListListener) this.fragment);
        EventBus.getDefault().post(new sendPlaySuccess());
    }
}
