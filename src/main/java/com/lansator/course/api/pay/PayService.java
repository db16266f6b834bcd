/*
 * Declares the payment endpoints as Retrofit methods returning Observables of the
 * ApiRequestResponse2 envelope. Reads use query parameters, and the single payment POST sends its
 * values as form fields. Nothing is requested until a returned Observable is subscribed.
 */
package com.lansator.course.api.pay;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.product.DrawPrizeInfo;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.course.model.product.PayInfoModel;
import com.lansator.course.model.product.PayWayItem;
import com.lansator.course.model.product.PrizeIconInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Retrofit requests of the course server behind PayServerApi.
 */
public interface PayService {

    /**
     * sctid and aid are query strings and are sent as given.
     */
    @GET("Pay/GetPayInfo")
    Observable<ApiRequestResponse2<PayInfoModel>> getPayInfo(@Query("sctid") String sctid, @Query("aid") String aid);

    /**
     * All six values, including price, curTime and sign, are passed in by the caller as strings.
     * This method computes nothing, so the caller must supply a sign that matches the other
     * fields.
     */
    @FormUrlEncoded
    @POST("Pay/SubmitPayment")
    Observable<ApiRequestResponse2<BaseModel>> submitPayment(@Field("memberId") String memberId, @Field("articleID") String articleID, @Field("price") String price, @Field("curTime") String curTime, @Field("sign") String sign, @Field("payType") String payType);

    /**
     * Takes no parameters.
     */
    @GET("Pay/GetPayAfterPrize")
    Observable<ApiRequestResponse2<PayAfterPrizeInfo>> getPayAfterPrize();

    /**
     * type selects the prize data that is returned.
     */
    @GET("Pay/GetDrawPrize")
    Observable<ApiRequestResponse2<DrawPrizeInfo>> getDrawPrize(@Query("type") String type);

    @GET("Pay/GetPrizeIcon")
    Observable<ApiRequestResponse2<PrizeIconInfo>> getPrizeIcon(@Query("sctid") String sctid);

    /**
     * Takes no parameters and returns the list of pay ways.
     */
    @GET("Pay/GetPayWays")
    Observable<ApiRequestResponse2<List<PayWayItem>>> getPayWays();
}
