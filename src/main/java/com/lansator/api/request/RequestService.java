/*
 * Issues account and user-centre requests. Each method gets a reflect Type from a TypeToken
 * subclass for the expected model and hands context, request id 1, tag, URL, params, that Type and
 * the callback to the RequestSender singleton. The class holds no state, so the methods are
 * independent and can be called in any order. getAppVersion, getBstActivity and getUserInfo use
 * get and the rest use post; getBstActivity, login and loginByInfo call overloads that take an
 * extra boolean.
 */
package com.lansator.api.request;

import android.content.Context;

import com.lansator.api.http.ApiCallback;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.AppVersion;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.sportsapp.model.BstActivity;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.redpkgpool.RedPkgPoolDetail;
import com.lansator.sportsapp.model.usercenter.BestFinancial;
import com.lansator.sportsapp.model.usercenter.ChatMsgCount;
import com.lansator.sportsapp.model.usercenter.OverageRecord;
import com.lansator.sportsapp.model.usercenter.SideBar;
import com.lansator.sportsapp.model.usercenter.UserInfoResult;

import java.lang.reflect.Type;

public class RequestService {

    public void getAppVersion(Context context, Object tag, RequestParams params
            , ApiCallback<AppVersion> callback) {
        // The Type tells the sender which model the callback's result is parsed into, here
        // AppVersion.
        Type type = new AppVersionTypeToken().getType();
        RequestSender.getInstance().get(context, 1L, tag, ApiUrls.appVersionUrl, params, type, callback);
    }

    public void getIsShowData(Context context, Object tag, RequestParams params
            , ApiCallback<IsShowData> callback) {
        // This token takes the service itself as its constructor argument; the Type it yields
        // depends only on the generic argument.
        Type type = new IsShowDataToken(this).getType();
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.isShowDataUrl, params, type, callback);
    }

    public void getBestFinancial(Context context, Object tag, RequestParams params
            , ApiCallback<BestFinancial> callback) {
        Type type = new BestFinancialTypeToken().getType();
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.bestFinancialUrl, params, type, callback);
    }

    public void getBindMobileCode(Context context, Object tag, RequestParams params
            , ApiCallback<BindMobileCode> callback) {
        Type type = new BindMobileCodeTypeToken().getType();
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.verifyCodeUrl, params, type, callback);
    }

    public void getChatMsgCount(Context context, Object tag, RequestParams params
            , ApiCallback<ChatMsgCount> callback) {
        Type type = new ChatMsgCountTypeToken().getType();
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.newMsgUrl, params, type, callback);
    }

    public void getBaseModel(Context context, Object tag, RequestParams params, ApiCallback<ABaseModel> callback) {
        // Posts to the same URL as getOverageRecord but parses the reply only as ABaseModel.
        Type type = new BaseModelTokenD().getType();
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.overageRecordUrl, params, type, callback);
    }

    public void getOverageRecord(Context context, Object tag, RequestParams params
            , ApiCallback<OverageRecord> callback) {
        Type type = new OverageRecordTypeToken().getType();
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.overageRecordUrl, params, type, callback);
    }

    public void getSideBar(Context context, Object tag, RequestParams params, ApiCallback<SideBar> callback) {
        Type type = new SideBarTypeToken().getType();
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.sidebarUrl, params, type, callback);
    }

    public void getBstActivity(Context context, Object tag, RequestParams params
            , ApiCallback<BstActivity> callback) {
        Type type = new BstActivityToken(this).getType();
        // Unlike the plain get in getAppVersion, this call passes true to the overload with an
        // extra boolean.
        RequestSender.getInstance().get(context, 1L, tag, ApiUrls.webActionUrl, params, type, true, callback);
    }

    public void getUserInfo(Context context, Object tag, RequestParams params
            , ApiCallback<UserInfoResult> callback) {
        Type type = new UserInfoResultTypeToken().getType();
        RequestSender.getInstance().get(context, 1L, tag, ApiUrls.accountInfoUrl, params, type, callback);
    }

    public void login(Context context, Object tag, RequestParams params, ApiCallback<LoginResult> callback) {
        Type type = new LoginResultToken(this).getType();
        // The false flag selects the post overload taking an extra boolean, as loginByInfo does.
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.loginUrl, params, type, false, callback);
    }

    public void loginByStatus(Context context, Object tag, RequestParams params
            , ApiCallback<LoginResult> callback) {
        Type type = new LoginResultTypeTokenB().getType();
        // The URL is joined from apiHost and the mobileCodeLogin path at each call.
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.apiHost + ApiUrls.mobileCodeLogin, params, type, callback);
    }

    public void getRedPkgPoolDetail(Context context, Object tag, RequestParams params, ApiCallback<RedPkgPoolDetail> callback) {
        Type type = new RedPkgPoolDetailTypeToken().getType();
        // Params travel as the URL's query string and the body params are null, so params must be
        // non-null here or toQueryString throws.
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.poolDetailUrl + params.toQueryString(), null, type, callback);
    }

    public void loginByCode(Context context, Object tag, RequestParams params
            , ApiCallback<LoginResult> callback) {
        Type type = new LoginResultTypeTokenC().getType();
        // Parses into LoginResult like login, using its own token class.
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.loginThirdUrl, params, type, callback);
    }

    public void loginByInfo(Context context, Object tag, RequestParams params
            , ApiCallback<LoginResult> callback) {
        Type type = new LoginResultTypeTokenD().getType();
        // Posts to updateUserInfoUrl yet parses the reply as LoginResult, with the same false flag
        // as login.
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.updateUserInfoUrl, params, type, false, callback);
    }
}
