/*
 * Retrofit interface for the account endpoints. ApiUtils.request builds its proxy against a host
 * supplied by the caller, so these paths are relative to apiHost or vipHost. GET methods send
 * their map as a query string, while @FormUrlEncoded POST methods send @Field or @FieldMap values
 * as a form body. Every method returns an RxJava Observable of the parsed model.
 */
package com.lansator.bst.api.account;

import com.lansator.bst.model.account.NewUserInfo;
import com.lansator.bst.model.account.RegisterVerifyCode;
import com.lansator.bst.model.account.UpdateUserInfoResult;
import com.lansator.bst.model.common.UploadImageInfo;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.usercenter.OverageRecord;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AccountRetrofitApi {
    /**
     * 发送验证码
     *
     * @param params mobile：手机号
     */
    @GET("MobileVerify/GetVerifyCode")
    Observable<RegisterVerifyCode> getVerifyCode(@QueryMap Map<String, Object> params);

    /**
     * The form field names (oldPwd, newPwd) differ from the Java parameter names. The caller
     * computes sign over the same memberId, passwords and timestamp.
     */
    @FormUrlEncoded
    @POST("api/account/updatePwd")
    Observable<BaseModel>
    updatePassword(@Field("memberId") String memberId, @Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd,
                   @Field("timestamp") String timestamp, @Field("sign") String sign);

    /**
     * The part name carries a filename into the Content-Disposition header. Retrofit writes
     * name="Filedata";filename="image.jpg", so the server sees a file field Filedata named
     * image.jpg whatever the real file is called.
     */
    @Multipart
    @POST("imgserver/UploadImg")
    Observable<UploadImageInfo> uploadImageWithQuery(@Query("ext") String ext,
                                                                 @Query("fileTypeName") String fileTypeName,
                                                                 @Query("miniType") String miniType,
                                                                 @Query("width") int width,
                                                                 @Query("height") int height,
                                                                 @Query("fileUploadType") String fileUploadType,
                                                                 @Part("Filedata\";filename=\"image.jpg") RequestBody file);

    /**
     * Same upload as uploadImageWithQuery, but every key in the map is appended to the URL as a
     * query parameter.
     */
    @Multipart
    @POST("imgserver/UploadImg")
    Observable<UploadImageInfo> uploadImageWithMap(@QueryMap Map<String, Object> params,
                                                               @Part("Filedata\";filename=\"image.jpg") RequestBody file);
    /**
     * 注册手机号
     */
    @FormUrlEncoded
    @POST("Account/RegisterMobile")
    Observable<LoginResult> registerMobile(@FieldMap Map<String, Object> params);

    /**
     * 手机验证码登录
     */
    @FormUrlEncoded
    @POST("account/MobileCodeLogin")
    Observable<LoginResult> mobileCodeLogin(@FieldMap Map<String, Object> params);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("Account/CheckAndBindMobile")
    Observable<LoginResult> checkAndBindMobile(@FieldMap Map<String, Object> params);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("Account/UpdateUserInfo")
    Observable<LoginResult> updateUserInfoForm(@FieldMap Map<String, Object> params);

    /**
     * 跟新昵称
     */
    @FormUrlEncoded
    @POST("Account/UpdateUserInfoV5")
    Observable<LoginResult> updateUserInfoV5(@FieldMap Map<String, Object> params);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("Account/Login")
    Observable<LoginResult> login(@FieldMap Map<String, Object> params);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("Account/Register")
    Observable<LoginResult> register(@FieldMap Map<String, Object> params);

    /**
     * 第三方登录绑定
     */
    @FormUrlEncoded
    @POST("Account/LoginThirdBind")
    Observable<LoginResult> loginThirdBind(@FieldMap Map<String, Object> params);

    /**
     * 获取用户信息
     */
    @GET("api/account/getUserInfo")
    Observable<NewUserInfo> getUserInfo(@QueryMap Map<String, Object> params);

    /**
     * 获取用户信息
     */
    @GET("Account/GetAccountInfo")
    Observable<User.UserInfo> getAccountInfo(@QueryMap Map<String, Object> params);

    /**
     * Form-posted profile update on vipHost. The map carries the profile fields plus timestamp and
     * sign, and the reply is parsed into UpdateUserInfoResult.
     */
    @FormUrlEncoded
    @POST("api/account/updateUserInfo")
    Observable<UpdateUserInfoResult> updateUserInfoApi(@FieldMap Map<String, Object> params);

    /**
     * 获取充值记录
     */
    @FormUrlEncoded
    @POST("UserCenter/GetOverageRecord")
    Observable<OverageRecord> getOverageRecord(@FieldMap Map<String, Object> params);
}
