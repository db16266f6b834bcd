/*
 * Handles the server reply that lists the bet dialog's score options: a failed request shows the
 * server's alert and the error view, while a valid reply fills the dialog's data and score list
 * and switches to the content view.
 */
package com.lansator.bst.biz.ballking.guess;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;
import com.lansator.sportsapp.util.ToastUtil;

class BetScoreCallback implements ResultCallback<MatchGuessBetScore> {
    final BetSelectScoreDialog dialog;

    BetScoreCallback(BetSelectScoreDialog betSelectScoreDialog) {
        dialog = betSelectScoreDialog;
    }

    @Override
    public void onResult(ApiRequestResponse2<MatchGuessBetScore> response) {
        if (response.hasError()) {
            ToastUtil.getInstance(dialog.getContext()).show(response.getAlert());
            dialog.viewHelper.showError();
            return;
        }

        MatchGuessBetScore matchGuessBetScore = response.getData();
        // Only code 0 with a data body counts as success; any other code, or a missing body, shows
        // the error view without a toast.
        if (matchGuessBetScore.getCode() == 0 && matchGuessBetScore.getData() != null) {
            dialog.betScoreData = matchGuessBetScore.getData();
            // The list is cleared and refilled in place, so the dialog keeps the same list object,
            // and it is filled before the button and price refresh calls.
            dialog.scoreList.clear();
            dialog.scoreList.addAll(dialog.betScoreData.getScore());
            dialog.updateScoreButtons();
            dialog.showPriceInfo();
            dialog.viewHelper.showContent();
        } else {
            dialog.viewHelper.showError();
        }

    }
}
