package com.lansator.mvp.model;

import com.lansator.sportsapp.model.dataActuary.BigOddsChangeDetail;
import com.lansator.sportsapp.model.score.MatchInfo;
import java.util.List;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface OddsApi {
    interface BigOddsChangeView {
        void onResult(int code, BigOddsChangeDetail detail);
    }

    interface MatchInfoView {
        void onResult(int code, MatchInfo info);
    }

    interface ObjectListView {
        void onResult(int code, List<Object> objects);
    }
}
