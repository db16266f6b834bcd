/*
 * Handles the result of the account request for ExchangeScoreDialog. An error shows the response's
 * alert as a toast and puts the view in its error state. Success shows the content, stores the
 * account, takes the default amount from the account's exchange ratio, and then refreshes the
 * account display.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import com.lansator.bst.model.ballking.BkAccountV;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.util.ToastUtil;

class ExchangeScoreCallback implements ResultCallback<BkAccountV> {
    final ExchangeScoreDialog dialog;

    ExchangeScoreCallback(ExchangeScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(ApiRequestResponse2<BkAccountV> response) {
        if (response.hasError()) {
            ToastUtil.with(dialog.getContext()).show(response.getAlert());
            dialog.viewInflater.showError();
        } else {
            dialog.viewInflater.showContent();
            // The account and default amount must be stored before showAccountInfo runs, since
            // that refresh comes last.
            dialog.account = response.getData();
            dialog.defaultAmount = dialog.account.getExchangeRatio();
            dialog.showAccountInfo();
        }

    }
}
