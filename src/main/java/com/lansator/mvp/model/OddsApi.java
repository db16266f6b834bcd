package com.lansator.mvp.model;

import com.lansator.sportsapp.model.dataActuary.BigOddsChangeDetail;
import com.lansator.sportsapp.model.score.MatchInfo;
import java.util.List;

/**
 * Listeners that the screens implement to get the results of the requests they make.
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
