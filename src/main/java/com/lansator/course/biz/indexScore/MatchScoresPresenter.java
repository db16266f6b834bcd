/*
 * Builds request parameters for the score lists and the follow actions, and turns each server
 * answer into one call on the caller's callback. listParams starts from CourseRequest.userParams
 * and adds the list filters, leaving out any that are null or empty, so the server gets no empty
 * keys for them. The list loads and changeAttention report success only when the request succeeded
 * and a body came back. updateMatchAttention goes through MatchScoreApi instead and passes the
 * error text itself. No state is kept between calls.
 */
package com.lansator.course.biz.indexScore;

import android.content.Context;
import android.text.TextUtils;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.http.RequestParams;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.CourseRequest;
import com.lansator.course.api.match.score.MatchScoreApi;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.score.ScheduleScoreModel;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.course.model.scoreIndex.MatchScoresModel;

/**
 * Score list requests: the scores of a day or tab, the schedule, and following matches.
 * filterIds are the leagues picked in the league filter (comma separated), filterIdsCopy the
 * leagues picked before, so the server can tell a changed filter.
 */
public class MatchScoresPresenter {

    /**
     * TextUtils.isEmpty is true for both null and "", so either leaves the key out.
     */
    private static void putIfSet(RequestParams params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    private static RequestParams listParams(Context context, String pageIndex, String matchDate, String tabValue,
                                            String keyword, String filterIds, String filterIdsCopy) {
        RequestParams params = CourseRequest.userParams(context);
        // pageIndex skips the empty check, so it is sent even when null or empty.
        params.put("pageIndex", pageIndex);
        putIfSet(params, "matchDate", matchDate);
        putIfSet(params, "tab", tabValue);
        putIfSet(params, "keyword", keyword);
        putIfSet(params, "leagueIds", filterIds);
        putIfSet(params, "oldLeagueIds", filterIdsCopy);
        return params;
    }

    /** The scores at url (live, finished or followed). */
    public void loadScores(Context context, final MatchScoresContract.MatchScoresCallback callback, String url,
                           String pageIndex, String matchDate, String tabValue, String keyword,
                           String filterIds, String filterIdsCopy) {
        CourseRequest.getPlain(context, url, listParams(context, pageIndex, matchDate, tabValue, keyword, filterIds, filterIdsCopy),
                MatchScoresModel.class, new CourseRequest.Result<MatchScoresModel>() {
                    @Override
                    public void onResult(boolean success, String message, MatchScoresModel data) {
                        // A request that succeeds with no body is still reported as a failure,
                        // carrying the server's message.
                        callback.onMatchScoresLoaded(success && data != null, message, data);
                    }
                });
    }

    /** The schedule (赛程) of a day. */
    public void loadSchedule(Context context, final MatchScoresContract.ScheduleScoreCallback callback, String pageIndex,
                             String matchDate, String tabValue, String keyword, String filterIds, String filterIdsCopy) {
        CourseRequest.getPlain(context, ApiUrls.SCHEDULE_SCORES,
                listParams(context, pageIndex, matchDate, tabValue, keyword, filterIds, filterIdsCopy),
                ScheduleScoreModel.class, new CourseRequest.Result<ScheduleScoreModel>() {
                    @Override
                    public void onResult(boolean success, String message, ScheduleScoreModel data) {
                        callback.onScheduleScoresLoaded(success && data != null, message, data);
                    }
                });
    }

    /** The matches the user follows, from startDate to endDate. */
    public void requestMatches(Context context, MatchScoresContract.MatchScoresCallback callback, String url,
                               String pageIndex, String startDate, String keyword, String endDate,
                               String sessionId, String userToken) {
        // The nulls skip matchDate, tab and both league filters, so only pageIndex and keyword
        // come from listParams; the date range and session values follow, each left out when
        // empty.
        RequestParams params = listParams(context, pageIndex, null, null, keyword, null, null);
        putIfSet(params, "startDate", startDate);
        putIfSet(params, "endDate", endDate);
        putIfSet(params, "sessionId", sessionId);
        putIfSet(params, "userToken", userToken);
        // The parameter is not final, so this final copy is what the anonymous callback captures.
        final MatchScoresContract.MatchScoresCallback target = callback;
        CourseRequest.getPlain(context, url, params, MatchScoresModel.class, new CourseRequest.Result<MatchScoresModel>() {
            @Override
            public void onResult(boolean success, String message, MatchScoresModel data) {
                target.onMatchScoresLoaded(success && data != null, message, data);
            }
        });
    }

    /** Follows (url ADD_ATTENTION) or unfollows (CANCEL_ATTENTION) a match from a score list. */
    public void changeAttention(Context context, String url, String matchId, final MatchScoresContract.AttentionCallback callback) {
        RequestParams params = CourseRequest.userParams(context);
        params.put("matchId", matchId);
        // Posted, where the list loads use a plain get; the answer is only an ABaseModel.
        CourseRequest.postModel(context, url, params, ABaseModel.class, new CourseRequest.Result<ABaseModel>() {
            @Override
            public void onResult(boolean success, String message, ABaseModel data) {
                callback.onAttentionResult(success && data != null, message, data);
            }
        });
    }

    /** Follows (attention true) or unfollows a match or league by its id; type names which. */
    public void updateMatchAttention(Context context, boolean attention, String type, String id,
                                     final MatchScoresContract.MatchRefreshListener listener) {
        // A new MatchScoreApi is made for each call; type and id tell it whether a match or a
        // league is followed.
        new MatchScoreApi(context).setAttention(attention, id, type, new ApiCallback<AttentionResultInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<AttentionResultInfo> response) {
                // On error the message is the error's text and the data is whatever the response
                // holds; on success the message is empty.
                listener.onAttentionResult(!response.hasError(),
                        response.hasError() ? response.getError().getErrorMessage() : "", response.getData());
            }
        });
    }
}
