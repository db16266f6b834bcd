/*
 * Declares the Retrofit GET endpoints behind ScoreApi. Every parameter is a String, including
 * paging and the page size, and each call returns an RxJava Observable of the parsed model.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ChatMatchMolde;
import com.lansator.sportsapp.model.MatchScoresModel;
import com.lansator.sportsapp.model.score.ScheduleScoreModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 积分Api类
 */
public interface ScoreApiService {

    @GET
    Observable<MatchScoresModel> fetchMatchScores(
            @Url String url,
            @Query("pageSize") String pageSize,
            @Query("pageIndex") String pageIndex,
            @Query("leagueId") String leagueId,
            @Query("isBig") String isBig,
            @Query("Cid") String Cid,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    /**
     * The only method with a fixed path, which is resolved against the base host given to
     * ApiUtils.request.
     */
    @GET("/match/GetMatchListV6Schedule.mvc")
    Observable<ScheduleScoreModel> fetchScheduleScores(@Query("pageSize") String pageSize,
                                              @Query("pageIndex") String pageIndex,
                                              @Query("leagueId") String leagueId,
                                              @Query("isBig") String isBig,
                                              @Query("Cid") String Cid,
                                              @Query("startDate") String startDate,
                                              @Query("endDate") String endDate);

    /**
     * Takes a dynamic url plus typeid, memberId and linkIds queries; linkIds is sent as a single
     * string.
     */
    @GET
    Observable<ABaseModel> fetchBaseModel(@Url String url, @Query("typeid") String typeid,
                                 @Query("memberId") String memberId, @Query("linkIds") String linkIds);

    /**
     * Fetches whatever url is given, with no extra query parameters.
     */
    @GET
    Observable<ChatMatchMolde> fetchChatMatch(@Url String url);
}
