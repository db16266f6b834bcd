/*
 * Handles the odds-change response for one match and odds type. A parsed model with code 1 and a
 * non-empty list is cached in the activity's oddsCache and shown; any other response changes
 * nothing. The silent flag suppresses the dialog at start, but finish always dismisses it.
 */
package com.lansator.sportsapp.biz.matchpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.CompanyOddsChangModel;

import java.util.List;

class MatchDetailOddsChangListener extends AbStringHttpResponseListener {
    final MatchDetailChangOddsActivity activity;
    final long matchId;
    final int oddsType;
    /**
     * When true, onStart shows no progress dialog.
     */
    final boolean silent;

    MatchDetailOddsChangListener(
            MatchDetailChangOddsActivity activity,
            long matchId,
            int oddsType,
            boolean silent) {
        this.activity = activity;
        this.matchId = matchId;
        this.oddsType = oddsType;
        this.silent = silent;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        CompanyOddsChangModel oModel = JsonHelper.fromJsonLenient(content, CompanyOddsChangModel.class);
        if (oModel != null) {
            if (oModel.getCode() == 1) {
                List<CompanyOddsChangModel.DataEntity> list = oModel.getData();
                if (list != null && list.size() > 0) {
                    // The key is the match id's digits followed by the odds type's digits, so
                    // match 123 with type 4 gives "1234".
                    activity.oddsCache.put(String.valueOf(matchId) + String.valueOf(oddsType), list);
                    activity.showOddsChanges(list);
                }
            }
        }
    }

    @Override
    public void onStart() {
        if(!silent) {
            activity.showProgressDialog();
        }
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(activity, error);
    }
}
