/*
 * Loads one match's guess questions through the shared BallKingService and reduces the library
 * callback to a success flag and the parsed result.
 */
package com.lansator.bst.api.ballking;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.ballking.GuessQuestionResult;

/**
 * The guess questions of one match.
 */
public class GuessListApi {

    /**
     * MatchInfoApi hands its own callback straight through to this.
     */
    public interface ListCallback {
        void onQuestionsLoaded(boolean success, GuessQuestionResult data);
    }

    public void load(Context context, String matchId, final ListCallback callback) {
        ApiUtils.subscribe(context, BallKingApi.service(context, new RawJsonParser()).getQuestions(matchId),
                new ResultCallback<GuessQuestionResult>() {
                    @Override
                    public void onResult(ApiRequestResponse2<GuessQuestionResult> response) {
                        // success is false whenever the response carries an error, and data is
                        // read even then, so the listener must cope with whatever getData holds.
                        callback.onQuestionsLoaded(!response.hasError(), response.getData());
                    }
                });
    }
}
