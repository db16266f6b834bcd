/*
 * Retrofit declarations for bubble notifications: one GET read and one form post, both taking a
 * caller-built string map.
 */
package com.lansator.bst.api.bubble;

import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.model.bubble.BubbleNotificationItem;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The notification bubbles of a page.
 */
public interface BubbleService {

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("api/activity/getBubbles")
    Observable<List<BubbleNotificationItem>> getBubbles(@QueryMap Map<String, String> params);

    /**
     * Each map entry becomes one form-encoded body field.
     */
    @FormUrlEncoded
    @POST("api/activity/bubbleShown")
    Observable<ErrMsgDefaultParser.DefaultData> reportShown(@FieldMap Map<String, String> params);
}
