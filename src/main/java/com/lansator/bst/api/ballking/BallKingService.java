/*
 * Retrofit declarations of the ball-king endpoints on the API host, each used by one class of this
 * package: two form posts that stake score, and two GET reads keyed by a match id or an id.
 */
package com.lansator.bst.api.ballking;

import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.bst.model.ballking.BallPass;
import com.lansator.bst.model.ballking.GuessQuestionResult;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The ball-king (球王) guessing requests.
 */
public interface BallKingService {

    /**
     * Answers a guess question; BallKingApi pairs it with StatusDefaultParser so the callback gets
     * a StatusResult.
     */
    @FormUrlEncoded
    @POST("BallKing/SubmitGuessAnswer")
    Observable<StatusDefaultParser.StatusResult> submitGuessAnswer(@Field("memberId") String memberId,
                                                                   @Field("leagueId") String leagueId,
                                                                   @Field("answerId") String answerId,
                                                                   @Field("score") int score);

    /**
     * Used by GuessBetApi with the same status parser, staking score on one option of a match.
     */
    @FormUrlEncoded
    @POST("BallKing/Bet")
    Observable<StatusDefaultParser.StatusResult> bet(@Field("memberId") String memberId, @Field("matchId") String matchId,
                                                     @Field("optionId") String optionId, @Field("score") int score);

    @GET("BallKing/GetGuessQuestions")
    Observable<GuessQuestionResult> getQuestions(@Query("matchId") String matchId);

    @GET("BallKing/GetBallPass")
    Observable<ArrayList<BallPass>> getBallPass(@Query("id") String id);
}
