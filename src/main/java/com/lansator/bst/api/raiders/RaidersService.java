/*
 * Retrofit declarations of the VIP tab's strategy, daily discount, hot product and purchase
 * requests, each returning an RxJava Observable of its model. Paths are relative, so the host
 * comes from the caller that builds the service.
 */
package com.lansator.bst.api.raiders;

import com.lansator.bst.model.raiders.RaidersModel;
import com.lansator.bst.model.vip.EveryDayDiscountModel;
import com.lansator.bst.model.vip.HotProductModel;
import com.lansator.sportsapp.model.ABaseModel;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The VIP tab's strategy (攻略), daily discount and hot product requests.
 */
public interface RaidersService {

    /**
     * The GET lists send the member id as the query parameter memberId.
     */
    @GET("api/vip/getRaiders")
    Observable<RaidersModel> getRaiders(@Query("memberId") String memberId);

    @GET("api/vip/getEveryDayDiscount")
    Observable<EveryDayDiscountModel> getEveryDayDiscount(@Query("memberId") String memberId);

    @GET("api/vip/getHotProduct")
    Observable<HotProductModel> getHotProduct(@Query("memberId") String memberId);

    /**
     * Unlike the lists, the detail sends no member id, only the type and date.
     */
    @GET("api/vip/getRaidersDetail")
    Observable<ABaseModel> getRaidersDetail(@Query("type") String type, @Query("date") String date);

    /**
     * FormUrlEncoded is required for the Field parameters; the purchase goes as a form body, not
     * in the query.
     */
    @FormUrlEncoded
    @POST("api/vip/buyRaiders")
    Observable<ABaseModel> buyRaiders(@Field("memberId") String memberId, @Field("expertId") String expertId,
                                      @Field("type") String type);
}
