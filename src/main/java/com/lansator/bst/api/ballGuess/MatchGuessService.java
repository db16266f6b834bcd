/*
 * Retrofit declarations of the match-guess endpoints on the API host: four reads use GET query
 * parameters, and the two writes, a guess and a follow bet, post form-encoded fields.
 */
package com.lansator.bst.api.ballGuess;

import com.lansator.bst.model.ballking.BkAccountV;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.model.ballKing.BallRollNews;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The match-guess (竞猜) requests of the ball-king game.
 */
public interface MatchGuessService {

    /**
     * Both member reads send the id as the memberId query parameter.
     */
    @GET("BallKing/GetAccountV")
    Observable<BkAccountV> getAccountV(@Query("memberId") String memberId);

    @GET("BallKing/GetBetScore")
    Observable<MatchGuessBetScore> getBetScore(@Query("memberId") String memberId);

    /**
     * Sends no member id or any other parameter.
     */
    @GET("BallKing/GetRollNews")
    Observable<BallRollNews> getRollNews();

    @GET("BallKing/GetGuessMatchList")
    Observable<List<LaunchBstModel>> getMatchList(@Query("type") String type);

    /**
     * The int fields are sent as their decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("BallKing/SubmitGuess")
    Observable<ABaseModel> submitGuess(@Field("memberId") String memberId, @Field("type") int type,
                                       @Field("score") int score, @Field("title") String title, @Field("odds") String odds);

    @FormUrlEncoded
    @POST("BallKing/FollowBet")
    Observable<ABaseModel> followBet(@Field("memberId") String memberId, @Field("lock") int lock, @Field("webId") String webId);
}
