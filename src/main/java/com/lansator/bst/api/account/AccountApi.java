/*
 * Builds the request parameters for account operations and hands each call to ApiUtils. ApiUtils
 * creates an AccountRetrofitApi proxy for the chosen host and parser, then subscribes the given
 * ResultCallback to the resulting Observable. Calls against apiHost use RawJsonParser.
 * Member-scoped calls against vipHost add a timestamp in seconds and an MD5 sign built from the
 * current user's memberId. The QQ lookup goes through RequestSender with a raw-text callback
 * instead of Retrofit, and image upload is delegated to AdvertiseApi.
 */
package com.lansator.bst.api.account;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.model.account.NewUserInfo;
import com.lansator.bst.model.account.RegisterVerifyCode;
import com.lansator.bst.model.account.UpdateUserInfoResult;
import com.lansator.bst.model.common.UploadImageInfo;
import com.lansator.common.util.ParamMap;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.Md5Util;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.KeyboardUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class AccountApi {
    /**
     * Endpoint queried by getQqUnionId with the access token and unionid as parameters;
     * QqUnionIdCallback unwraps its text reply.
     */
    private static final String QQ_ME_URL = "https://graph.qq.com/oauth2.0/me";

    public void sendVerifyCode(final Context context, String phoneNum,
                               ResultCallback<RegisterVerifyCode> callback) {
        // These are query parameters for a GET. verifyType, way and key are fixed values sent with
        // every code request, and mobile is sent as given.
        Map<String, Object> map = new ParamMap<>();
        map.put("mobile", phoneNum);
        map.put("verifyType", "1");
        map.put("way", "bst");
        map.put("key", "1");

        ApiUtils.subscribe(context,
                ApiUtils
                        .request(context, ApiUrls.apiHost, new RawJsonParser(), AccountRetrofitApi.class)
                        .getVerifyCode(map), callback);
    }

    public void updateNickName(final Context context, String nickName,
                               ResultCallback<LoginResult> callback) {
        Map<String, Object> map = new ParamMap<>();
        // Only the nickname is sent. The reply is a full LoginResult, which NickNameCallback saves
        // as the current user when called through AccountService.
        map.put("nickName", nickName);

        ApiUtils.subscribe(context,
                ApiUtils
                        .request(context, ApiUrls.apiHost, new RawJsonParser(), AccountRetrofitApi.class)
                        .updateUserInfoV5(map), callback);
    }

    public void loginByMobileCode(final Context context, String phoneNum,
                               String code, ResultCallback<LoginResult> callback) {
        Map<String, Object> map = new ParamMap<>();
        map.put("mobile", phoneNum);
        map.put("code", code);

        ApiUtils.subscribe(context,
                ApiUtils
                        .request(context, ApiUrls.apiHost, new RawJsonParser(), AccountRetrofitApi.class)
                        .mobileCodeLogin(map),
                callback
        );
    }

    public void loginWithPassword(final Context context, String username, String password, ResultCallback<LoginResult> callback) {
        Map<String, Object> map = new ParamMap<>();

        // 加密
        try {
            // The username is upper-cased before the double MD5, so "abc" and "ABC" give the same
            // name field. The password goes through the salted digest instead. If
            // NoSuchAlgorithmException is thrown, the trace is printed and the request below still
            // goes out without the fields that were not yet set.
            map.put("name", Md5Util.md5Double(username.toUpperCase()));// 用户名
            map.put("pwd", Md5Util.md5Salted(password));// 密码
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // 执行请求
        ApiUtils.subscribe(context,
                ApiUtils
                        .request(context, ApiUrls.apiHost, new RawJsonParser(), AccountRetrofitApi.class)
                        .login(map), callback);
    }

    public void loginThirdParty(final Context context, String name, String openId, String unionid, String srcType,
                                String keyOpenId, String openIdValue, ResultCallback<LoginResult> callback) {
        Map<String, Object> map = new ParamMap<>();
        // Six comma-joined fields: the key, its value, the nickname, the key again, an empty field
        // and the client id. For key "k", value "v", name "n" and client id "c", the text is
        // k,v,n,k,,c.
        String info = String.format("%s,%s,%s,%s,%s,%s",
                keyOpenId,  // openid参数key
                openIdValue,        // openid参数value
                name,       // 昵称
                keyOpenId,  // openid参数key
                "",
                AppConfig.getClientId()
        );
        try {
            // Encrypts the joined text with the key returned by AESCoder.decryptCNew(). If
            // AppException is thrown, info keeps the unencrypted text and is sent as it is.
            info = AESCoder.encrypt(info, AESCoder.decryptCNew());
        } catch (AppException e) {
            e.printStackTrace();
        }
        map.put("info", info);
        // source joins the configured app source and the install channel with a comma, so "a" and
        // "b" give "a,b". version is the integer versionCode from the package info.
        map.put("source", AppConfig.source + "," + LoginChecker.getChannel(context));
        map.put("version", KeyboardUtil.getPackageInfo(context).versionCode);
        map.put("openId", openId);

        // unionId is only sent for the "WEIXIN" auth type, matched case-insensitively, so "weixin"
        // also qualifies; every other type omits the key.
        if ("WEIXIN".equalsIgnoreCase(srcType)) {
            map.put("unionId", unionid);
        }
        map.put("authType", srcType);
        // The third-party login is posted to Account/RegisterMobile; AccountService wraps the
        // callback so that a status-1 reply logs the user in.
        ApiUtils.subscribe(context,
                ApiUtils
                        .request(context, ApiUrls.apiHost, new RawJsonParser(), AccountRetrofitApi.class)
                        .registerMobile(map), callback);
    }

    public void bindThirdPartyAccount(final Context context, String openId, String unionId, String srcType, String verifyCode, String phoneNum,
                                      ResultCallback<LoginResult> callback) {
        Map<String, Object> map = new ParamMap<>();

        map.put("openId", openId);
        map.put("unionId", unionId);
        map.put("authType", srcType);
        map.put("verifycode", verifyCode);
        // source is the literal "Android" while src carries LoginChecker's source value. unionId
        // is sent for every auth type here, unlike in loginThirdParty.
        map.put("source", "Android");
        map.put("src", LoginChecker.getSource(context));
        map.put("verifycode", verifyCode);
        map.put("mobile", phoneNum);

        ApiUtils.subscribe(context,
                ApiUtils
                        .request(context, ApiUrls.apiHost, new RawJsonParser(), AccountRetrofitApi.class)
                        .checkAndBindMobile(map), callback);
    }

    public void updateUserInfo(final Context context, String icon, String nickName, String mobile, String code,
                               int sex, String birthday, String occupation, String summary,
                               final ResultCallback<UpdateUserInfoResult> callback) {
        Map<String, Object> map = new ParamMap<>();
        map.put("icon", icon);
        map.put("nickName", nickName);
        map.put("mobile", mobile);
        map.put("code", code);
        // sex is sent as its decimal string, so 2 becomes "2".
        map.put("sex", sex + "");
        map.put("birthday", birthday);
        map.put("occupation", occupation);
        map.put("summary", summary);
        // 签名
        String ts = "" + System.currentTimeMillis() / 1000;
        String memberId = UserService.getInstance().getUser(context).getMemberId();
        map.put("timestamp", ts);
        map.put("sign", Md5Util.md5("SIGN_SALT_PREFIX" + memberId + ts + "SIGN_SALT_SUFFIX"));

        // This vipHost call uses RawJsonParser, while getUserInfo and updatePassword on the same
        // host use ErrMsgParser; UpdateUserInfoCallback reads success from the payload's own code.
        ApiUtils.subscribe(context,
                ApiUtils
                        .request(context, ApiUrls.vipHost, new RawJsonParser(), AccountRetrofitApi.class)
                        .updateUserInfoApi(map), callback);
    }

    public void bindMobile(final Context context, String mobile, String code, String phoneNum,
                           final ResultCallback<LoginResult> callback) {
        Map<String, Object> map = new ParamMap<>();

        // The second and third arguments are sent under the keys icon and code.
        // AccountService.bindMobile passes its icon and code in those positions, so the form keys
        // line up with its parameters.
        map.put("mobile", mobile);
        map.put("icon", code);
        map.put("code", phoneNum);

        ApiUtils.subscribe(context,
                ApiUtils
                        .request(context, ApiUrls.apiHost, new RawJsonParser(), AccountRetrofitApi.class)
                        .updateUserInfoForm(map), callback);
    }

    @Deprecated
    public Observable<UploadImageInfo> uploadImage(final Context context, @Nullable RxFragment description, File file,
                                                               final ResultCallback<UploadImageInfo> callback) {
        // Returns AdvertiseApi's Observable directly and passes the callback through; nothing is
        // added here.
        return AdvertiseApi.uploadImage(context, description, file,
                                                    callback);
    }

    public void getQqUnionId(Context context,
                             String access_token,
                             String unionid,
                             AccountListeners.QqUnionIdListener callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("access_token", access_token);
        requestParams.put("unionid", unionid);
        // Sent through RequestSender with the fixed id and tag shown rather than through Retrofit.
        // QqUnionIdCallback parses the raw text reply and reports to the listener.
        RequestSender.getInstance().send(
                context,
                1L,
                "tag",
                QQ_ME_URL,
                requestParams,
                null,
                new QqUnionIdCallback(this, callback)
        );
    }

    public void updatePassword(Context context, String oldPassword, String newPassword, ResultCallback<BaseModel> callback) {
        String ts = "" + System.currentTimeMillis() / 1000;
        String memberId = UserService.getInstance().getUser(context).getMemberId();
        // The password sign covers memberId, old password, new password and timestamp, in that
        // order, between the fixed prefix and suffix. The same memberId, passwords and timestamp
        // go out as separate form fields, so each must match what was signed.
        String sign = Md5Util.md5("SIGN_SALT_PREFIX" + memberId + oldPassword + newPassword + ts + "SIGN_SALT_SUFFIX");

        ApiUtils.subscribe(
                context,
                ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgParser(), AccountRetrofitApi.class)
                        .updatePassword(memberId, oldPassword, newPassword, ts, sign),
                callback
        );
    }

    public void getUserInfo(final Context context, ResultCallback<NewUserInfo> callback) {
        Map<String, Object> map = new ParamMap<>();

        String ts = "" + System.currentTimeMillis() / 1000;
        String memberId = UserService.getInstance().getUser(context).getMemberId();
        map.put("memberId", memberId);
        map.put("timestamp", ts);
        // Signed the same way as updateUserInfo, with memberId also sent as its own query
        // parameter beside timestamp and sign.
        map.put("sign", Md5Util.md5("SIGN_SALT_PREFIX" + memberId + ts + "SIGN_SALT_SUFFIX"));

        ApiUtils.subscribe(
                context,
                ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgParser(), AccountRetrofitApi.class)
                        .getUserInfo(map),
                callback
        );
    }

}
