/*
 * Declares the share-invitation endpoints as Retrofit methods returning Observables of the
 * ApiRequestResponse2 envelope. All three are GET requests, and each Observable sends its request
 * when subscribed.
 */
package com.lansator.course.api.share;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.ShareRequestParams;
import com.lansator.course.model.share.ShareInviteInfo;
import com.lansator.course.model.share.ShareInviterInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * Retrofit requests of the course server behind ShareInvitationApi.
 */
public interface ShareService {

    /**
     * timestamp and sign are computed by the caller and sent as query strings.
     */
    @GET("Share/GetShareInvite")
    Observable<ApiRequestResponse2<ShareInviteInfo>> getShareInvite(@Query("timestamp") String timestamp, @Query("sign") String sign);

    /**
     * Every entry of the caller's map becomes a query parameter.
     */
    @GET("Share/GetInviteDetail")
    Observable<ApiRequestResponse2<ShareRequestParams.InviteDetail>> getInviteDetail(@QueryMap Map<String, String> params);

    /**
     * Pages through the inviters. Both int values are always sent.
     */
    @GET("Share/GetInviters")
    Observable<ApiRequestResponse2<ShareInviterInfo>> getInviters(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
