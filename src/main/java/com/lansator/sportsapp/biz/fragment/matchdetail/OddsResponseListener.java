/*
 * HTTP callback for paged odds loads. Success parses the JSON into the fragment's matchData and
 * calls updateList, failure reports the error, and onFinish calls stopLoading after either
 * outcome.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.OddsMatchItem;

class OddsResponseListener extends AbStringHttpResponseListener {
    final OddsMatchFragment oddsFragment;

    /**
     * Leaves matchData untouched, so the previous response stays in place after a failure.
     */
    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        ErrorHandler.handle(oddsFragment.getActivity(), throwable);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        oddsFragment.stopLoading();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(int status, String json) {
        oddsFragment.matchData = JsonHelper.parsePagedList(json, OddsMatchItem.class);
        oddsFragment.updateList();
    }

    OddsResponseListener(OddsMatchFragment oddsmatchfragment) {
        oddsFragment = oddsmatchfragment;
    }
}
