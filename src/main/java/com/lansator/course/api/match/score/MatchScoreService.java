/*
 * Declares the match-score endpoints as Retrofit methods returning Observables of the
 * ApiRequestResponse2 envelope. GET calls carry their arguments as query parameters and POST calls
 * carry them as form fields. One POST takes its whole address from the caller through @Url. Query
 * names are sent exactly as written, so mid and mId are different parameters to the server.
 */
package com.lansator.course.api.match.score;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.model.home.match.MatchInfoTab;
import com.lansator.course.model.product.TjListItem;
import com.lansator.course.model.score.CompanyOddsData;
import com.lansator.course.model.score.MatchCompanyData;
import com.lansator.course.model.score.MatchScoreInfo;
import com.lansator.course.model.score.MatchScoreOdds;
import com.lansator.course.model.score.TeamSupportResult;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

/**
 * Retrofit requests of the course server behind MatchScoreApi.
 */
public interface MatchScoreService {

    @GET("MatchScore/GetMatchScore")
    Observable<ApiRequestResponse2<MatchScoreInfo>> getMatchScore(@Query("mid") String mid);

    /**
     * type and sctid are both query strings and are sent unchanged.
     */
    @GET("MatchScore/GetMatchInfoTab")
    Observable<ApiRequestResponse2<MatchInfoTab>> getMatchInfoTab(@Query("type") String type, @Query("sctid") String sctid);

    @FormUrlEncoded
    @POST
    Observable<ApiRequestResponse2<String>> submitMatchFollow(@Url String attentionUrl, @Field("type") String type, @Field("mid") String mid);

    /**
     * cat narrows the odds list for the match given by mid.
     */
    @GET("MatchScore/GetMatchScoreOdds")
    Observable<ApiRequestResponse2<List<MatchScoreOdds>>> getMatchScoreOdds(@Query("mid") String mid, @Query("cat") String cat);

    @GET("MatchScore/GetMatchCompanyData")
    Observable<ApiRequestResponse2<List<MatchCompanyData>>> getMatchCompanyData(@Query("cat") String cat, @Query("sctid") String sctid);

    /**
     * companyID is a primitive long, so it is always sent, and 0 is sent as 0 rather than left
     * out.
     */
    @GET("MatchScore/GetCompanyOdds")
    Observable<ApiRequestResponse2<List<CompanyOddsData>>> getCompanyOdds(@Query("cat") String cat, @Query("sctid") String sctid, @Query("companyID") long companyID);

    /**
     * Sends action, mid and type as form fields and reads the answer into an AttentionResultInfo.
     */
    @FormUrlEncoded
    @POST("MatchScore/SetAttention")
    Observable<ApiRequestResponse2<AttentionResultInfo>> setAttention(@Field("action") String action, @Field("mid") String mid, @Field("type") String type);

    /**
     * The query is named mId here, while getMatchScore and getMatchScoreOdds use mid.
     */
    @GET("MatchScore/GetMatchTjList")
    Observable<ApiRequestResponse2<List<TjListItem>>> getMatchTjList(@Query("mId") String mId);

    /**
     * Also uses mId, together with type, and returns one TeamSupportResult.
     */
    @GET("MatchScore/GetTeamSupport")
    Observable<ApiRequestResponse2<TeamSupportResult>> getTeamSupport(@Query("mId") String mId, @Query("type") String type);
}
