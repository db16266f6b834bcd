/*
 * Declares the Retrofit login endpoints: fetching the Alipay info string, exchanging an auth code
 * for Alipay user data, and flash login with caller-supplied query parameters.
 */
package com.lansator.bst.api.login;

import com.lansator.bst.model.login.AlipayLoginInfo;
import com.lansator.bst.model.login.AlipayUserInfo;
import com.lansator.sportsapp.model.LoginResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginApi {
    @GET("api/login/callAliInfoStr")
    Observable<AlipayLoginInfo> getAlipayLoginInfo();

    @GET("api/login/getAliUsserInfo")
    Observable<AlipayUserInfo> getAlipayUserInfo(@Query("authCode") String authCode);

    /**
     * Each map entry becomes a query parameter, and a null key or value makes Retrofit throw.
     */
    @GET("api/Login/flashLogin")
    Observable<LoginResult> flashLogin(@QueryMap Map<String, String> maps);
}
