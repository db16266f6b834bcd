/*
 * Retrofit declarations of the refund requests. The refund form's fields come from a map, so the
 * caller decides which fields are sent.
 */
package com.lansator.bst.api.refund;

import com.lansator.bst.model.account.RefundInfo;
import com.lansator.bst.model.account.RefundResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Refund requests of the user's balance.
 */
public interface RefundService {

    @GET("api/pay/getRefundInfo")
    Observable<RefundInfo> getRefundInfo(@Query("memberId") String memberId);

    /**
     * FieldMap sends each map entry as one form field.
     */
    @FormUrlEncoded
    @POST("api/pay/refund")
    Observable<RefundResult> submitRefund(@FieldMap Map<String, String> params);
}
