/*
 * Declares the scheme endpoints as Retrofit methods returning Observables of the
 * ApiRequestResponse2 envelope. Lists and logs are read with query parameters, and schemeAction
 * posts form fields. Paged reads take primitive page numbers, so those numbers are always sent. A
 * request runs only when its Observable is subscribed.
 */
package com.lansator.course.api.scheme;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.model.scheme.SchemeBuyLogModel;
import com.lansator.bst.model.scheme.SchemeExpert;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.scheme.SchemeDetailModel;
import com.lansator.course.model.scheme.SchemeListInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Retrofit requests of the course server behind SchemeServerApi.
 */
public interface SchemeService {

    @GET("Scheme/GetSchemeExperts")
    Observable<ApiRequestResponse2<List<SchemeExpert>>> getSchemeExperts();

    /**
     * lat, lng, pageIndex and pageSize are primitives and always go in the query. A null expertId
     * or midfieldComId is left out.
     */
    @GET("Scheme/GetSchemeListByLocation")
    Observable<ApiRequestResponse2<SchemeListInfo>> getSchemeListByLocation(@Query("expertId") String expertId, @Query("midfieldComId") String midfieldComId, @Query("lat") double lat, @Query("lng") double lng, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Posts expertId, orderCode and memberName as form fields and reads the result into an
     * ABaseModel.
     */
    @FormUrlEncoded
    @POST("Scheme/SchemeAction")
    Observable<ApiRequestResponse2<ABaseModel>> schemeAction(@Field("expertId") String expertId, @Field("orderCode") String orderCode, @Field("memberName") String memberName);

    /**
     * The paged buy log adds pageIndex and memberId to the schemeCode and followLogCode used by
     * getSchemeBuyLog.
     */
    @GET("Scheme/GetSchemeBuyLogByPage")
    Observable<ApiRequestResponse2<SchemeBuyLogModel>> getSchemeBuyLogByPage(@Query("schemeCode") String schemeCode, @Query("followLogCode") String followLogCode, @Query("pageIndex") int pageIndex, @Query("memberId") String memberId);

    /**
     * Uses the same two keys as the paged form but sends no page or member.
     */
    @GET("Scheme/GetSchemeBuyLog")
    Observable<ApiRequestResponse2<SchemeBuyLogModel>> getSchemeBuyLog(@Query("schemeCode") String schemeCode, @Query("followLogCode") String followLogCode);

    /**
     * Lists one expert's schemes without location, paged by pageIndex and pageSize.
     */
    @GET("Scheme/GetSchemeList")
    Observable<ApiRequestResponse2<SchemeListInfo>> getSchemeList(@Query("expertId") String expertId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * The scheme is identified by the schemeCode query parameter.
     */
    @GET("Scheme/GetSchemeDetail")
    Observable<ApiRequestResponse2<SchemeDetailModel>> getSchemeDetail(@Query("schemeCode") String schemeCode);
}
