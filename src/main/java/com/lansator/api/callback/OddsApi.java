/*
 * Nested callback interfaces, each declaring one method that gets a status int and the request's
 * model. FutureCallback also gets back a boolean. OverageRecordCallback declares nothing of its
 * own and takes its method from DataCallback in the network package.
 */
package com.lansator.api.callback;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.dataActuary.BigOddsDetail;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.home.HomePageData;
import com.lansator.sportsapp.model.redpkgpool.BallRank;
import com.lansator.sportsapp.model.redpkgpool.RedPkgPoolDetail;
import com.lansator.sportsapp.model.redpkgpool.RedPoolRewardAmount;
import com.lansator.sportsapp.model.score.FiveFuture;
import com.lansator.sportsapp.model.score.InjuryInfo;
import com.lansator.sportsapp.model.score.MatchAnalysisHis;
import com.lansator.sportsapp.model.score.MatchJiFenInfo;
import com.lansator.sportsapp.model.score.RecentRecord;

import java.net.HttpURLConnection;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface OddsApi {
    interface BallRankCallback {
        void onBallRank(int code, BallRank ballRank);
    }

    interface BigOddsView {
        void onDetailLoaded(int resultCode, BigOddsDetail detail);
    }

    /**
     * The account package's BindMobileView extends this one, so the bind phone screen and the bind
     * dialogs implement the same onSendCodeResult.
     */
    interface BindMobileView {
        void onSendCodeResult(int status, BindMobileCode code);
    }

    /**
     * This gets a LoginResult, the same model the account login callbacks get.
     */
    interface BindResultCallback {
        void onBindResult(int status, LoginResult result);
    }

    /**
     * isHomeTeam comes back beside the data with each result.
     */
    interface FutureCallback {
        void onFutureLoaded(int code, FiveFuture data, boolean isHomeTeam);
    }

    interface HistoryCallback {
        void onHistoryLoaded(int code, MatchAnalysisHis data);
    }

    interface HomePageView {
        void onDataLoaded(int code, HomePageData data);
    }

    interface InjuryCallback {
        void onInjuryLoaded(int code, InjuryInfo data);
    }

    /** Balance records of the sports screen: the same result the bst screen gets. */
    interface OverageRecordCallback extends com.lansator.network.api.OddsApi.DataCallback {
    }

    interface PoolDetailListener {
        void onPoolDetail(int status, RedPkgPoolDetail model);
    }

    interface RankCallback {
        void onRankLoaded(int code, MatchJiFenInfo data);
    }

    interface RecentCallback {
        void onRecentLoaded(int code, RecentRecord data);
    }

    interface RedGrabListener {
        void onGrabResult(int code, DkGrabRedResult result);
    }

    interface RewardAmountCallback {
        void onRewardAmountLoaded(int code, RedPoolRewardAmount amount);
    }

    interface RewardSubmitCallback {
        void onRewardSubmitted(int code, ABaseModel model);
    }
}
