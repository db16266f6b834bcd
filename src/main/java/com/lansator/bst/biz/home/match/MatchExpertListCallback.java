/*
 * Handles the hot expert list response for the expert popup: on error it shows the loading
 * dialog's error state, otherwise it passes the returned list to showExperts.
 */
package com.lansator.bst.biz.home.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.match.MatchHotExpertList;

class MatchExpertListCallback implements ResultCallback<MatchHotExpertList> {
    final MatchListSelectExpertPopWin popWin;

    MatchExpertListCallback(MatchListSelectExpertPopWin popWin) {
        this.popWin = popWin;
    }

    @Override
    public void onResult(ApiRequestResponse2<MatchHotExpertList> res) {
        if (res.hasError()) {
            popWin.loadingDialog.showError();
        } else {
            popWin.showExperts(res.getData());
        }
    }
}
