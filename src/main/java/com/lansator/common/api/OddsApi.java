package com.lansator.common.api;

import com.lansator.sportsapp.model.dataActuary.DataActuaryOpen;
import com.lansator.sportsapp.model.lottery.SmallInvest;
import com.lansator.sportsapp.model.matchOdds.Handicap;
import com.lansator.sportsapp.model.matchOdds.MatchOdds;
import com.lansator.sportsapp.model.matchOdds.OddsLeague;
import com.lansator.sportsapp.model.score.MatchLineUp;
import java.util.List;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface OddsApi {
    /** Purchase result of this screen: the same result every data-actuary screen gets. */
    interface BuyListener extends com.lansator.api.service.OddsApi.BuyListener {
    }

    interface HandicapLoadListener {
        void onDataResult(int status, Handicap data);
    }

    interface ImageSendCallback {
        void onOddsLoaded(int status, MatchOdds odds);
    }

    interface LeagueLoadListener {
        void onLeagueResult(int status, OddsLeague data);
    }

    interface LineUpCallback {
        void onLineUpResult(int code, MatchLineUp response);
    }

    interface ObjectListView {
        void onListResult(int state, List<Object> datas);
    }

    interface OpenDataListener {
        void onOpenData(int code, DataActuaryOpen data);
    }

    interface SmallInvestCallback {
        void onResult(int code, SmallInvest result);
    }
}
