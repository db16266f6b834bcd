/*
 * Holds the plan type and matchId that were chosen when the prompt was built. Confirming the
 * ShowTipsDialog sends the purchase through ActuaryBuyPresenter.requestBuy with those values, and
 * cancelling sends nothing.
 */
package com.lansator.sportsapp.biz.actuarypage;

import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;

class TipsDialogCallback implements ShowTipsDialog.OnTipsActionListener {

    final ActuaryBuyPresenter presenter;

    final String type;

    final String matchId;

    TipsDialogCallback(ActuaryBuyPresenter presenter, String type, String matchId) {
        this.presenter = presenter;
        this.type = type;
        this.matchId = matchId;
    }

    @Override
    public void onConfirm() {
        presenter.requestBuy(type, matchId);
    }

    @Override
    public void onCancel() {

    }
}
