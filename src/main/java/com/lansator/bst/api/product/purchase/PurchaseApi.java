/*
 * Declares the Retrofit endpoints for the purchase flow: reading a group's detail for a member,
 * requesting a verification code, buying a group and updating the user's account fields. Each
 * method returns an RxJava Observable, and Retrofit sends no request until something subscribes to
 * it. The host is not fixed here but comes from whoever builds the interface. PurchaseApiHelper
 * builds it with the main API host, fills every argument and subscribes.
 */
package com.lansator.bst.api.product.purchase;

import com.lansator.sportsapp.model.BstPayResult;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.Update;
import com.lansator.sportsapp.model.product.PackWinModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PurchaseApi {

    /**
     * Both values go in the query string; getPackWin supplies memberId from the logged-in user
     * rather than from its own caller.
     */
    @GET("TjGroup/GetGroupDetail")
    Observable<PackWinModel> getPackWinGroupDetail(
            @Query("groupId") String groupId,
            @Query("memberId") String id);

    /**
     * All four values, key included, are plain strings in the query; checkUpdate is the caller
     * that fills them.
     */
    @GET("MobileVerify/GetVerifyCode")
    Observable<Update> getVerifyCode(
            @Query("mobile") String mobile,
            @Query("way") String way,
            @Query("verifyType") String verifyType,
            @Query("key") String key);

    @FormUrlEncoded
    @POST("TjGroup/BuyTjGroup")
    Observable<BstPayResult> buyTjGroup(
            @Field("groupId") String groupId,
            @Field("memberId") String memberId,
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("memberName") String memberName,
            @Field("cer") String cer,
            @Field("nodeId") String nodeId,
            @Field("way") String way,
            @Field("version") String version,
            @Field("Serial") String Serial,
            @Field("pids") String pids);

    /**
     * All fourteen values are strings, so numeric values such as versionCode must be converted by
     * the caller; an empty string still sends the key with no value.
     */
    @FormUrlEncoded
    @POST("Account/UpdateUserInfo")
    Observable<LoginResult> updateUserInfo(
            @Field("mobile") String mobile,
            @Field("source") String source,
            @Field("serial") String serial,
            @Field("cer") String cer,
            @Field("memberId") String memberId,
            @Field("icon") String icon,
            @Field("code") String code,
            @Field("packageChanel") String packageChanel,
            @Field("version") String version,
            @Field("app") String app,
            @Field("device") String device,
            @Field("versionCode") String versionCode,
            @Field("versionName") String versionName,
            @Field("lang") String lang);
}
