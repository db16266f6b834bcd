/*
 * Declares Retrofit endpoints for chat rooms and their activities, expert lists, banners and
 * reports, each returning an RxJava Observable. Several methods take a map whose entries Retrofit
 * turns into query or form fields, so the caller chooses which keys are sent.
 */
package com.lansator.bst.api.dk.chat;

import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.model.dklive.DkActChatBanner;
import com.lansator.sportsapp.model.dklive.DkOnline;
import com.lansator.sportsapp.model.dklive.DkOnlineHistoryMore;
import com.lansator.bst.model.dkactvity.ChatRoomAndActivityModel;
import com.lansator.sportsapp.model.ABaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DkChatRoomService {
    @GET("api.php/getChatRoomAndActivity")
    Observable<ArrayList<ChatRoomAndActivityModel>> getChatRoomAndActivity();

    /**
     * Paging is done by the caller through the pageIndex and pageSize query parameters.
     */
    @GET("api.php/liveChatRoomListMore")
    Observable<DkOnlineHistoryMore> getLiveChatRoomListMore(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * FieldMap only works together with FormUrlEncoded, and each map entry is sent as a form field
     * in the POST body.
     */
    @FormUrlEncoded
    @POST("Live/CreateMedia")
    Observable<ABaseModel> createMedia(@FieldMap Map<String, Object> fieldMap);

    /**
     * This endpoint returns the nested BannerWrapper type rather than a top-level model.
     */
    @GET("/api.php/Dakaliao/getDkchattop")
    Observable<DkActChatBanner.BannerWrapper> getDkChatTop(@QueryMap Map<String, Object> queryMap);

    @GET("api.php/activitys/getlist")
    Observable<DkActivity> getActivityList(@QueryMap Map<String, Object> queryMap);

    @GET("/api.php/Dakaliao/getDklist")
    Observable<DkActivity> getDkList(@QueryMap Map<String, Object> queryMap);

    @GET("/api.php/liveChatRoomExpertList")
    Observable<List<DkOnline>> getChatRoomExpertList(@QueryMap Map<String, Object> queryMap);

    /**
     * The report carries only the entries the caller puts into the map.
     */
    @GET("/api.php/report")
    Observable<ABaseModel> report(@QueryMap Map<String, Object> queryMap);
}
