/*
 * Static entry points that build a ScoreApiService through ApiUtils.request, call one endpoint,
 * and subscribe the resulting Observable with the caller's ResultCallback. Three of the methods
 * target ApiUrls.appHost, while fetchChatMatch uses ApiUrls.apiHostChokking. Each request parses
 * its response with a new RawJsonParser. ScoreDataSource calls these methods with adapter
 * callbacks that turn each response into a success flag, message and model.
 */
package com.lansator.sportsapp.biz.homepage.score;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ChatMatchMolde;
import com.lansator.sportsapp.model.MatchScoresModel;
import com.lansator.sportsapp.model.score.ScheduleScoreModel;

import io.reactivex.Observable;

/**
 * 积分Api类
 */
public class ScoreApi {

    public static void fetchMatchScores(Context context,
                                 String url,
                                 String pageIndex,
                                 String leagueId,
                                 String isBig,
                                 String cid,
                                 String startDate,
                                 String endDate,
                                 ResultCallback<MatchScoresModel> callback) {
        // Page size is fixed at "20"; pageIndex picks the page, and url supplies the whole
        // endpoint path.
        Observable<MatchScoresModel> observable = ApiUtils
                .request(context, ApiUrls.appHost, new RawJsonParser(), ScoreApiService.class)
                .fetchMatchScores(url, "20", pageIndex, leagueId, isBig, cid, startDate, endDate);
        // Nothing is returned; the outcome reaches the caller only through callback.
        ApiUtils.subscribe(context, observable, callback);
    }

    public static void fetchScheduleScores(Context context, String pageIndex,
                                    String leagueId,
                                    String isBig,
                                    String cid,
                                    String startDate,
                                    String endDate, ResultCallback<ScheduleScoreModel> callback) {
        Observable<ScheduleScoreModel> observable = ApiUtils
                .request(context, ApiUrls.appHost, new RawJsonParser(), ScoreApiService.class)
                .fetchScheduleScores("20", pageIndex, leagueId, isBig, cid, startDate, endDate);
        ApiUtils.subscribe(context, observable, callback);
    }

    public static void fetchBaseModel(Context context, String url
            , String linkIds, ResultCallback<ABaseModel> callback) {
        Observable<ABaseModel> observable = ApiUtils
                .request(context, ApiUrls.appHost, new RawJsonParser(), ScoreApiService.class)
                .fetchBaseModel(url, "3", AppState.getUserId(), linkIds);
        ApiUtils.subscribe(context, observable, callback);
    }

    public static void fetchChatMatch(Context context, String url, ResultCallback<ChatMatchMolde> callback) {
        // This request goes to a different host, ApiUrls.apiHostChokking, and sends only the url
        // with no query parameters.
        Observable<ChatMatchMolde> observable = ApiUtils
                .request(context, ApiUrls.apiHostChokking, new RawJsonParser(), ScoreApiService.class)
                .fetchChatMatch(url);
        ApiUtils.subscribe(context, observable, callback);
    }
}
