/*
 * Runs login requests against the VIP host and reports the outcome through a ResultCallback.
 * Alipay login is two requests joined by flatMap: first the info string, then AlipayAuthFunction
 * authorizes with Alipay and asks for the user info. Flash login is a single request.
 */
package com.lansator.bst.api.login;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.login.AlipayUserInfo;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.LoginResult;

import java.util.Map;

public class LoginServerApi extends BaseServerApi {

    public LoginServerApi(Context context) {
        super(context);
    }

    public void loginWithAlipay(ResultCallback<AlipayUserInfo> callback) {
        LoginApi loginApi = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), LoginApi.class);
        // The same loginApi is passed on, so the second request uses this host and parser too; an
        // error in either step ends the chain at the callback.
        subscribe(loginApi.getAlipayLoginInfo().flatMap(new AlipayAuthFunction(this, loginApi)), callback);
    }

    public void flashLogin(Map<String, String> maps, ResultCallback<LoginResult> callback) {
        // Uses RawJsonParser rather than the ErrMsgParser used for Alipay login.
        LoginApi api = requestWithParser(ApiUrls.vipHost, new RawJsonParser(), LoginApi.class);
        subscribe(api.flashLogin(maps), callback);
    }
}
