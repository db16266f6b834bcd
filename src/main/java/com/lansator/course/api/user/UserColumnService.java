/*
 * Declares five Retrofit endpoints under UserColumn/ on the course server. Each returns an RxJava
 * Observable of an ApiRequestResponse2 around its model, so the request only runs when a caller
 * subscribes, and the caller reads the data or the error from that wrapper.
 */
package com.lansator.course.api.user;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.model.ABaseModel;
import com.lansator.bst.model.home.user.MySelectColumn;
import com.lansator.course.api.ShareRequestParams;
import com.lansator.course.model.account.UserBuyLogInfo;
import com.lansator.bst.model.home.user.HomeUserColumn;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.Query;

/**
 * Retrofit requests of the course server behind UserColumnApi.
 */
public interface UserColumnService {

    /**
     * FormUrlEncoded is required by the Field parameters: selected and unselected travel in the
     * POST body as form fields, not in the query string.
     */
    @FormUrlEncoded
    @POST("UserColumn/EditColumns")
    Observable<ApiRequestResponse2<ABaseModel>> editColumns(@Field("selected") String selected, @Field("unselected") String unselected);

    @GET("UserColumn/GetMySelectColumn")
    Observable<ApiRequestResponse2<MySelectColumn>> getMySelectColumn();

    @GET("UserColumn/GetHomeUserColumn")
    Observable<ApiRequestResponse2<HomeUserColumn>> getHomeUserColumn(@Query("userId") String userId, @Query("memberName") String memberName);

    @GET("UserColumn/GetUserColumnInfo")
    Observable<ApiRequestResponse2<ShareRequestParams.InviteDetail>> getUserColumnInfo(@Query("memberName") String memberName, @Query("columnId") String columnId, @Query("operation") String operation);

    /**
     * pageIndex is a primitive int, so it is always sent, while Retrofit leaves out any String
     * query value that is null.
     */
    @GET("UserColumn/GetUserBuyLog")
    Observable<ApiRequestResponse2<UserBuyLogInfo>> getUserBuyLog(@Query("memberName") String memberName, @Query("pageIndex") int pageIndex, @Query("columnId") String columnId);
}
