/*
 * Retrofit declarations of the share-and-invite requests used by ShareApi. Every request carries
 * memberId; reads are GETs with query parameters, and actions are form POSTs.
 */
package com.lansator.bst.api.share;

import com.lansator.bst.model.share.CodeVerifyModel;
import com.lansator.bst.model.share.InviteInfoModel;
import com.lansator.bst.model.share.ShareTjModel;
import com.lansator.sportsapp.model.ABaseModel;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The share-and-invite (推荐朋友) requests.
 */
public interface ShareService {

    @GET("api/share/getInviteInfo")
    Observable<InviteInfoModel> getInviteInfo(@Query("memberId") String memberId);

    @GET("api/share/getShareTj")
    Observable<ShareTjModel> getShareTj(@Query("memberId") String memberId);

    /**
     * The action name and pid go as form fields, so FormUrlEncoded is required.
     */
    @FormUrlEncoded
    @POST("api/share/action")
    Observable<ABaseModel> action(@Field("memberId") String memberId, @Field("action") String action, @Field("pid") int pid);

    /**
     * A GET; the id to check travels in the query string.
     */
    @GET("api/share/verifyCode")
    Observable<CodeVerifyModel> verifyCode(@Query("memberId") String memberId, @Query("id") String id);

    /**
     * Same form shape as action but with a string id instead of the int pid.
     */
    @FormUrlEncoded
    @POST("api/share/baseAction")
    Observable<ABaseModel> baseAction(@Field("memberId") String memberId, @Field("id") String id, @Field("action") String action);
}
