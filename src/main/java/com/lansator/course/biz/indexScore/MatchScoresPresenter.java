package com.lansator.course.biz.indexScore;

import android.content.Context;
import android.text.TextUtils;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.http.RequestParams;
import com.lansator.course.api.CourseRequest;
import com.lansator.course.api.match.score.MatchScoreApi;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.course.model.scoreIndex.MatchScoresModel;

/**
 * Requests of the followed matches page: the matches the user follows, and following or
 * unfollowing a match or its league.
 */
public class MatchScoresPresenter {

    private static void putIfSet(RequestParams params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /** The matches the user follows, from startDate to endDate. */
    public void requestMatches(Context context, MatchScoresContract.MatchScoresCallback callback, String url,
                               String pageIndex, String startDate, String keyword, String endDate,
                               String sessionId, String userToken) {
        RequestParams params = CourseRequest.userParams(context);
        params.put("pageIndex", pageIndex);
        putIfSet(params, "keyword", keyword);
        putIfSet(params, "startDate", startDate);
        putIfSet(params, "endDate", endDate);
        putIfSet(params, "sessionId", sessionId);
        putIfSet(params, "userToken", userToken);
        final MatchScoresContract.MatchScoresCallback target = callback;
        CourseRequest.getPlain(context, url, params, MatchScoresModel.class, new CourseRequest.Result<MatchScoresModel>() {
            @Override
            public void onResult(boolean success, String message, MatchScoresModel data) {
                target.onMatchScoresLoaded(success && data != null, message, data);
            }
        });
    }

    /** Follows (attention true) or unfollows a match or league by its id; type names which. */
    public void updateMatchAttention(Context context, boolean attention, String type, String id,
                                     final MatchScoresContract.MatchRefreshListener listener) {
        new MatchScoreApi(context).setAttention(attention, id, type, new ApiCallback<AttentionResultInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<AttentionResultInfo> response) {
                listener.onAttentionResult(!response.hasError(),
                        response.hasError() ? response.getError().getErrorMessage() : "", response.getData());
            }
        });
    }
}
