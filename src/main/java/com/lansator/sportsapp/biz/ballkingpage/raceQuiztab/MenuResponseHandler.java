/*
 * Parses the filter-menu reply leniently and replaces the fragment's lottery and league filter
 * lists only when the model is non-null, its code is 0 and its data is present; otherwise the
 * lists stay as they were.
 */
package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ballKing.MatchGuessMenu;

class MenuResponseHandler extends AbStringHttpResponseListener {
    final MatchGuessFragment fragment;

    MenuResponseHandler(MatchGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        MatchGuessMenu model = JsonHelper.fromJsonLenient(content, MatchGuessMenu.class);
        if (null != model) {
            if (model.getCode() == 0 && model.getData() != null) {
                // Popups already created keep their old names; only popups built later use these
                // lists.
                fragment.lotteryFilters = model.getData().getLotteryType();
                fragment.leagueFilters = model.getData().getMatchType();
            }
        }
    }
}
