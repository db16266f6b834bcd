/*
 * Serves the score screens' network data. Each method forwards its arguments to ScoreApi or
 * HomeMatchApi and wraps the caller's ScoreCallbacks listener in a matching adapter, which
 * converts ApiRequestResponse2 into a success flag, a message and a model. The class keeps no
 * fields, so calls do not depend on each other or on their order.
 */
package com.lansator.sportsapp.biz.homepage.score;

import android.content.Context;

import com.lansator.bst.api.home.HomeMatchApi;

public class ScoreDataSource {

    /**
     * Argument order differs between methods: the callback is second here and in
     * fetchScheduleScores, but last in fetchBaseModel, fetchChatMatch and fetchAttention, so check
     * positions when calling.
     */
    public void fetchMatchScores(Context context,
                                 ScoreCallbacks.MatchScoresCallback callback,
                                 String url,
                                 String pageIndex,
                                 String leagueId,
                                 String isBig,
                                 String cid,
                                 String startDate,
                                 String endDate) {
        // The adapter treats a nonzero code or null data as failure before calling back.
        ScoreApi.fetchMatchScores(context, url, pageIndex, leagueId, isBig, cid, startDate, endDate,
                new MatchScoresCallbackAdapter(this, callback));
    }

    public void fetchScheduleScores(Context context,
                                    ScoreCallbacks.ScheduleCallback callback,
                                    String pageIndex,
                                    String leagueId,
                                    String isBig,
                                    String cid,
                                    String startDate,
                                    String endDate) {
        // There is no url parameter because the schedule endpoint path is fixed in
        // ScoreApiService.
        ScoreApi.fetchScheduleScores(context, pageIndex, leagueId, isBig, cid, startDate, endDate, new ScheduleCallbackAdapter(this, callback));
    }

    public void fetchBaseModel(Context context,
                               String url,
                               String linkIds,
                               ScoreCallbacks.BaseModelCallback callback) {
        // The adapter reports success from hasError only, so data can be null on success.
        ScoreApi.fetchBaseModel(context, url, linkIds, new BaseModelCallbackAdapter(this, callback));
    }

    public void fetchChatMatch(Context context,
                               String url,
                               ScoreCallbacks.ChatMatchCallback callback) {
        ScoreApi.fetchChatMatch(context, url, new ChatMatchCallbackAdapter(this, callback));
    }

    public void fetchAttention(Context context,
                               boolean isAttention,
                               String memberId,
                               String linkId,
                               ScoreCallbacks.AttentionCallback callback) {
        // Unlike the other methods, this one goes through a new HomeMatchApi on each call instead
        // of ScoreApi; isAttention, memberId and linkId are passed straight through.
        new HomeMatchApi(context).setAttention(isAttention, memberId, linkId, new AttentionCallbackAdapter(this, callback));
    }
}
