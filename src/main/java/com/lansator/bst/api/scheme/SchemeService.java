/*
 * Retrofit declarations of the lottery scheme endpoints, relative to the host chosen by
 * SchemeServerApi. Reads are GETs with query parameters; joining and following are form POSTs that
 * carry the member name and id.
 */
package com.lansator.bst.api.scheme;

import com.lansator.bst.model.scheme.SchemeBuyLogModel;
import com.lansator.course.model.scheme.SchemeDetailModel;
import com.lansator.bst.model.scheme.SchemeExpert;
import com.lansator.course.model.scheme.SchemeListInfo;
import com.lansator.sportsapp.model.ABaseModel;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The lottery schemes (合买): experts, lists, detail, buy logs, joining and following.
 */
public interface SchemeService {

    @GET("Scheme/GetSchemeExperts")
    Observable<List<SchemeExpert>> getSchemeExperts();

    /**
     * Both list requests page with pageIndex and pageSize; the caller picks the page.
     */
    @GET("Scheme/GetSchemeList")
    Observable<SchemeListInfo> getSchemeList(@Query("expertId") String expertId, @Query("status") int status,
                                             @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Coordinates are sent as the query parameters lat and lng in that order; the caller must pass
     * latitude first.
     */
    @GET("Scheme/GetSchemeListByLocation")
    Observable<SchemeListInfo> getSchemeListByLocation(@Query("kind") String kind, @Query("type") String type,
                                                       @Query("lat") double lat, @Query("lng") double lng,
                                                       @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("Scheme/GetSchemeDetail")
    Observable<SchemeDetailModel> getSchemeDetail(@Query("schemeCode") String schemeCode);

    /**
     * Besides the page index, the paged buy log sends lastId, as given by the caller.
     */
    @GET("Scheme/GetSchemeBuyLogByPage")
    Observable<SchemeBuyLogModel> getSchemeBuyLogByPage(@Query("schemeCode") String schemeCode, @Query("memberId") String memberId,
                                                        @Query("pageIndex") int pageIndex, @Query("lastId") String lastId);

    /**
     * Unpaged variant of the buy log for the same scheme and member.
     */
    @GET("Scheme/GetSchemeBuyLog")
    Observable<SchemeBuyLogModel> getSchemeBuyLog(@Query("schemeCode") String schemeCode, @Query("memberId") String memberId);

    /**
     * Form fields need FormUrlEncoded. moneyId picks the amount of the join.
     */
    @FormUrlEncoded
    @POST("Scheme/JoinScheme")
    Observable<ABaseModel> joinScheme(@Field("schemeCode") String schemeCode, @Field("moneyId") String moneyId,
                                      @Field("memberName") String memberName, @Field("memberId") String memberId);

    /**
     * Following posts to SchemeAction, not to a path named after following; count is sent as text.
     */
    @FormUrlEncoded
    @POST("Scheme/SchemeAction")
    Observable<ABaseModel> followScheme(@Field("schemeCode") String schemeCode, @Field("count") String count,
                                        @Field("memberName") String memberName, @Field("memberId") String memberId);
}
