/*
 * Builds the app's account and login requests and sends each one to a shared RequestService, a
 * LoginServerApi, AdvertiseApi or a third-party login SDK, passing a small callback object that
 * usually gets this instance and the caller's listener. Member-scoped requests read the member id
 * from MyApplication's current user, so a user must be set before they are called. One-key login
 * runs in stages. loginOneKey registers a weakly held listener with the shared OneKeyLoginManager
 * and starts it, the listener hands the SDK's result to handleOneKeyResult, and a success code
 * moves on to loginWithServerParams for the server flash login. OAuth login chooses, by platform,
 * between a WeChat authorization request and Umeng's verify flow.
 */
package com.lansator.api.callback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.lansator.api.request.RequestService;
import com.lansator.api.http.RequestParams;
import com.lansator.bst.api.login.LoginServerApi;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.Md5Util;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.thirdMethod.WxUserInfoEvent;
import com.lansator.api.account.callback.LoginView;
import com.lansator.api.account.callback.MobileCheckCallback;
import com.lansator.api.account.callback.VerifyCodeCallback;
import com.lansator.data.api.ApiCallbacks;
import com.lansator.data.remote.OddsApi;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AccountApi {
    private static final String ID_KEY = "id";
    private static final String OPENID_ALIAS_KEY = "openid";
    private static final String OPENID_KEY = "openid";
    private static final String PROFILE_IMAGE_URL_KEY = "profile_image_url";
    private static final String SCREEN_NAME_KEY = "screen_name";
    private static final String UNIONID_KEY = "unionid";
    /**
     * One RequestService per AccountApi instance, shared by every requestClient call in this
     * class.
     */
    RequestService requestClient = new RequestService();

    /**
     * Listener handed to the shared OneKeyLoginManager. It keeps only weak references, so the
     * manager's hold on it does not keep the context, this AccountApi or the caller's listener
     * reachable.
     */
    private static class WeakOneKeyLoginListener implements OneKeyLoginListener {
        private WeakReference<com.lansator.lib.api.OddsApi.LoginResultListener> callbackRef;
        private WeakReference<Context> contextRef;
        private WeakReference<AccountApi> loginRef;

        public WeakOneKeyLoginListener(Context ctx, AccountApi login, com.lansator.lib.api.OddsApi.LoginResultListener callback) {
            this.loginRef = new WeakReference<>(login);
            this.contextRef = new WeakReference<>(ctx);
            this.callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void getPhoneCode(int code, String result) {
            // If any of the three referents has been cleared, the SDK result is dropped and the
            // caller hears nothing. Otherwise the code and result string go on to
            // handleOneKeyResult.
            if (this.loginRef.get() != null && this.contextRef.get() != null && this.callbackRef.get() != null) {
                this.loginRef.get().handleOneKeyResult(this.contextRef.get(), code, result, this.callbackRef.get());
            }
        }
    }

    /**
     * Starts WeChat authorization through the WeChat SDK with the user-info scope. The
     * authorization result does not come back through this method.
     */
    private static void loginWeChat(Context activity, OddsApi.AliLoginCallback loginCallback) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.WX_APP_ID);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // state is built from the current time in milliseconds, so each request carries a
            // different value.
            req.state = "" + System.currentTimeMillis();
            api.sendReq(req);
        } catch (Exception exp) {
            // Any exception while creating the API or sending the request becomes a failed
            // WxUserInfoEvent with no user info, posted on the default EventBus.
            EventBus.getDefault().post(new WxUserInfoEvent(false, null));
        }
    }

    /**
     * Builds the member id as a string by concatenation. getCurrentUser() is dereferenced without
     * a check, so a current user must exist before any member-scoped request below.
     */
    private String currentMemberId() {
        return "" + MyApplication.getCurrentUser().getMemberId();
    }

    public void fetchMemberData(Context context, String queryTag, OddsApi.UserInfoCallback callback) {
        RequestParams params = new RequestParams();
        params.put("memberId", currentMemberId());
        this.requestClient.getUserInfo(context, queryTag, params, new UserInfoResultCallback(this, context, callback));
    }

    public void fetchBrandData(Context context, String queryTag, OddsApi.AppVersionCallback callback) {
        RequestParams params = new RequestParams();
        // brandId is always sent as the fixed value 0.
        params.put("brandId", "0");
        this.requestClient.getAppVersion(context, queryTag, params, new AppVersionResultCallback(this, callback));
    }

    /**
     * The platform fields go into a ThirdPlatformInfo that travels with the callback. The request
     * carries the same fields plus a generated account name and the app's src, source and node
     * values.
     */
    public void loginThirdParty(Context context, String queryTag, String nickName, String openId, String authType, String icon, String unionId, LoginView callback) {
        ThirdPlatformInfo info = new ThirdPlatformInfo(unionId, icon, openId, authType, nickName);
        RequestParams params = new RequestParams();
        // The account name joins the auth type and the open id with an underscore.
        String name = authType + "_" + openId;
        // the generated account name is cut to at most 20 characters
        if (name.length() > 20) {
            // Example: authType "qq" and openId "abcdefghijklmnopqrstuvwxyz" give a 29-character
            // name, which is cut to "qq_abcdefghijklmnopq".
            name = name.substring(0, 20);
        }
        // unionId is sent only when it is non-empty. A null or empty value leaves the key out
        // rather than sending a blank.
        if (!TextUtils.isEmpty(unionId)) {
            params.put("unionId", unionId);
        }
        params.put("icon", icon);
        params.put("name", name);
        params.put("nickName", nickName);
        params.put("openId", openId);
        params.put("authType", authType);
        params.put("src", LoginChecker.getSrc(context));
        params.put("source", String.valueOf(AppConfig.SOURCE_ID));
        params.put("node", AppConfig.getNode());
        this.requestClient.loginByCode(context, queryTag, params, new ThirdPlatformLoginCallback(this, context, callback, info));
    }

    /**
     * WeChat goes to loginWeChat and returns at once. Every other platform goes through
     * UMShareAPI.doOauthVerify with a ShareAuthListener that holds weak references to the activity
     * and callback, so the pending verification does not retain them.
     */
    public static void authorizeOAuth(Activity activity, SHARE_MEDIA platform, OddsApi.AliLoginCallback loginCallback) {
        WeakReference<OddsApi.AliLoginCallback> callbackRef = new WeakReference<>(loginCallback);
        WeakReference<Activity> actRef = new WeakReference<>(activity);
        // Platforms are compared by their enum name.
        if (platform.name().equals(SHARE_MEDIA.WEIXIN.name())) {
            loginWeChat(activity, loginCallback);
            return;
        }
        UMShareAPI mShareAPI = UMShareAPI.get(activity.getApplicationContext());
        mShareAPI.doOauthVerify(activity, platform, new ShareAuthListener(actRef, mShareAPI, callbackRef));
    }

    /**
     * The result of the Alipay login through LoginServerApi is delivered to
     * AlipayUserInfoCallback.
     */
    public void loadLoginServer(Context context, OddsApi.AliLoginCallback callback) {
        new LoginServerApi(context).loginWithAlipay(new AlipayUserInfoCallback(this, callback));
    }

    public void fetchMemberInfo(Context context, String queryTag, com.lansator.api.callback.OddsApi.PoolDetailListener callback) {
        RequestParams params = new RequestParams();
        params.put("memberId", currentMemberId());
        this.requestClient.getRedPkgPoolDetail(context, queryTag, params, new RedPkgPoolDetailCallback(this, callback));
    }

    /**
     * way, verifyType and key are fixed values; only mobile changes from call to call.
     */
    public void sendSmsCode(Context context, String queryTag, String mobile, com.lansator.api.callback.OddsApi.BindMobileView callback) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("way", "bst");
        params.put("verifyType", "1");
        params.put("key", "1");
        this.requestClient.getBindMobileCode(context, queryTag, params, new BindMobileCodeCallback(this, callback));
    }

    /**
     * The result goes to LoginByCodeCallback, which posts sendPlaySuccess on the EventBus when the
     * server returns code 0 with data.
     */
    public void loginByMobileCode(Context context, String queryTag, String mobile, String code, String icon, com.lansator.api.callback.OddsApi.BindResultCallback callback) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("source", AppConfig.SOURCE);
        params.put("serial", LoginChecker.getSerial(context));
        User user = AppState.user;
        // node and cer come from the cached AppState.user, and both keys are left out when no user
        // is cached. memberId is still read from MyApplication's current user either way.
        if (user != null) {
            params.put("node", user.getNode());
            params.put("cer", user.getCryptoCer());
        }
        params.put("memberId", currentMemberId());
        params.put("icon", icon);
        params.put("code", code);
        this.requestClient.loginByInfo(context, queryTag, params, new LoginByCodeCallback(this, callback));
    }

    /**
     * The username and password enter the request only after hashing by Md5Util.
     * PasswordLoginCallback saves the user when the response has status 1 and data.
     */
    public void loginWithPassword(Context context, String queryTag, String username, String password, com.lansator.lib.api.OddsApi.LoginResultListener callback) {
        RequestParams params = new RequestParams();
        try {
            params.put("name", Md5Util.md5Double(username));
            params.put("pwd", Md5Util.md5Salted(password));
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        params.put("source", String.valueOf(AppConfig.SOURCE_ID));
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(context)));
        params.put("Serial", LoginChecker.getSerial(context));
        params.put("node", AppConfig.getNode());
        params.put("packageChanel", com.umeng.analytics.AnalyticsConfig.getChannel(context));
        this.requestClient.login(context, queryTag, params, new PasswordLoginCallback(this, context, callback));
    }

    public void loginOneKey(Context context, com.lansator.lib.api.OddsApi.LoginResultListener callback) {
        // The listener must be registered before LoginStart so that the SDK's result reaches
        // handleOneKeyResult through WeakOneKeyLoginListener.
        OneKeyLoginManager.getInstance().setOneKeyLoginListener(10, new WeakOneKeyLoginListener(context, this, callback));
        OneKeyLoginManager.getInstance().LoginStart();
    }

    /**
     * Here queryTag carries the result string from the one-key SDK, passed in by
     * handleOneKeyResult. It is sent as the single "params" entry of the flash-login call.
     */
    public void loginWithServerParams(Context context, String queryTag, com.lansator.lib.api.OddsApi.LoginResultListener callback) {
        LoginServerApi api = new LoginServerApi(context);
        Map<String, String> params = new ParamMap<>();
        params.put("params", queryTag);
        api.flashLogin(params, new FlashLoginCallback(this, callback, context));
    }

    /**
     * Only code 1000 goes on to the server flash login with the SDK's result string. Any other
     * code is reported straight to the caller as HTTP 400 with a LoginResult of code -1 and a
     * user-facing message that suggests checking mobile data or using SMS-code login.
     */
    private void handleOneKeyResult(Context context, int code, String result, com.lansator.lib.api.OddsApi.LoginResultListener callback) {
        if (code == 1000) {
            loginWithServerParams(context, result, callback);
            return;
        }
        LoginResult resultCall = new LoginResult();
        resultCall.setCode(-1);
        resultCall.setMsg("一键登录失败，请检查数据是否开启，或者使用短信验证码登录");
        callback.onLoginResult(HttpURLConnection.HTTP_BAD_REQUEST, resultCall);
    }

    public void fetchNodeData(Context context, String queryTag, OddsApi.BstActivityView callback) {
        RequestParams params = new RequestParams();
        params.put("nodeId", AppConfig.getNode());
        // src joins AppConfig.SOURCE with the device's source key, whereas loginThirdParty sends
        // LoginChecker.getSrc instead.
        params.put("src", AppConfig.SOURCE + LoginChecker.getSourceKey(context));
        this.requestClient.getBstActivity(context, queryTag, params, new ActivityCallback(this, callback));
    }

    public void fetchAccountData(Context context, String queryTag, OddsApi.ShowDataView callback) {
        // Sends an empty RequestParams; nothing about the caller or member is included.
        this.requestClient.getIsShowData(context, queryTag, new RequestParams(), new IsShowCallback(this, callback));
    }

    public void fetchMemberStatus(Context context, String queryTag, ApiCallbacks.MemberStatusCallback callback) {
        RequestParams params = new RequestParams();
        params.put("memberId", currentMemberId());
        this.requestClient.getSideBar(context, queryTag, params, new SideBarCallback(this, callback));
    }

    public void fetchFinancialData(Context context, String queryTag, com.lansator.core.net.OddsApi.Score1ClickListener callback) {
        RequestParams params = new RequestParams();
        params.put("memberId", currentMemberId());
        this.requestClient.getBestFinancial(context, queryTag, params, new BestFinancialCallback(this, callback));
    }

    public void fetchMemberSettings(Context context, String queryTag, com.lansator.network.api.OddsApi.DataCallback callback) {
        RequestParams params = new RequestParams();
        params.put("memberId", currentMemberId());
        this.requestClient.getOverageRecord(context, queryTag, params, new OverageRecordCallback(this, callback));
    }

    public void requestMobileCheck(Context context, String queryTag, String type, MobileCheckCallback callback) {
        RequestParams params = new RequestParams();
        // The type argument is sent under the mobile key.
        params.put("mobile", type);
        this.requestClient.getBaseModel(context, queryTag, params, new SimpleModelCallback(this, callback));
    }

    public void verifyMobileCode(Context context, String queryTag, String mobile, String code, VerifyCodeCallback callback) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("code", code);
        this.requestClient.loginByStatus(context, queryTag, params, new LoginContextCallback(this, context, callback));
    }

    public void fetchByUid(Context context, String queryTag, ApiCallbacks.UidCallback callback) {
        RequestParams params = new RequestParams();
        // For this request the member id is sent under the uid key instead of memberId.
        params.put("uid", currentMemberId());
        this.requestClient.getChatMsgCount(context, queryTag, params, new ChatMsgCountCallback(this, callback));
    }

    /**
     * No caller callback is taken; ToastMessageCallback handles the logout outcome using the
     * context.
     */
    public void clearAccount(Context context, String queryTag) {
        AdvertiseApi.logout(context, queryTag, new ToastMessageCallback(this, context));
    }

    public void bindAccount(Context context, String queryTag, String mobile, ApiCallbacks.BaseModelView callback) {
        // queryTag and mobile are passed to the forwarding callback as well as to the request.
        AdvertiseApi.bindAccount(context, queryTag, mobile, new BaseModelForwardCallback(this, callback, queryTag, mobile));
    }

    /**
     * The same StatisticsManager that runs the query is handed to StatisticsListener, so the
     * listener works with that instance.
     */
    public void reportStatistics(Context context) {
        StatisticsManager manager = new StatisticsManager(context);
        manager.queryEvents(new StatisticsListener(this, context, manager));
    }
}
