/*
 * Sends the signed-in user's account requests through one shared post helper. The helper adds the
 * saved member id, certificate and source to the parameters, posts them with RequestSender, and
 * reduces the answer to a status code and a parsed model. Each public method builds its own
 * parameters, picks an ApiUrls endpoint and a model class, and hands the code and model to its own
 * ApiCallbacks method. The tag groups requests so cancel(tag) can drop them, and setLanguage uses
 * its type as that tag.
 */
package com.lansator.course.biz.bindmobile;

import android.content.Context;

import com.lansator.api.ApiError;
import com.lansator.api.ApiException;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.http.ApiCallback;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.common.AppConfig;
import com.lansator.course.common.net.api.ApiCallbacks;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.account.User;
import com.lansator.course.utils.UserManager;
import com.lansator.sportsapp.model.BindMobileCode;
import com.lansator.course.model.account.BestFinancial;
import com.lansator.sportsapp.model.usercenter.ChatMsgCount;
import com.lansator.sportsapp.model.usercenter.SideBar;

/**
 * The signed-in user's phone binding and side-bar requests: SMS code, binding the number, the
 * side bar, unread chat messages, the best-financial grid and the language. Results come with
 * the HTTP status (200 when the request went through, -1 when no answer came) and the model.
 */
public class BindMobileApi {

    /**
     * Internal bridge from the RequestSender callback to each public method. code is 200 on
     * success and otherwise the parsed error code or -1; data is null on failure.
     */
    private interface Result<T> {
        void onResult(int code, T data);
    }

    /**
     * Writes the saved user's credentials into the caller's params object, then posts it. The
     * RequestSender call is given id 0, and neither callback reads the id.
     */
    private <T> void post(Context context, Object tag, String url, RequestParams params, Class<T> type, final Result<T> result) {
        User user = UserManager.getInstance().getUser(context);
        params.put("memberId", user.getMemberId());
        params.put("certificate", user.getCertificate());
        params.put("source", AppConfig.SOURCE);
        RequestSender.getInstance().post(context, 0, tag, url, params, type, new ApiCallback<T>() {
            @Override
            public void onSuccess(long id, T data, String responseString) {
                result.onResult(200, data);
            }

            @Override
            public void onFailure(long id, String error, String message) {
                int code;
                try {
                    // The error string becomes the code when it is numeric, so "401" gives 401.
                    // Any other text, or null, throws NumberFormatException and falls back to -1.
                    code = Integer.parseInt(error);
                } catch (NumberFormatException e) {
                    code = -1;
                }
                result.onResult(code, null);
            }
        });
    }

    /**
     * Hands the tag to RequestSender, which cancels the requests posted under that same tag.
     */
    public void cancel(Object tag) {
        RequestSender.getInstance().cancel(tag);
    }

    public void sendVerifyCode(Context context, Object tag, String mobile, final ApiCallbacks.LoginCallback callback) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        // The answer is parsed as BindMobileCode, and the code and model go to the login callback
        // unchanged.
        post(context, tag, ApiUrls.VERIFY_CODE, params, BindMobileCode.class, new Result<BindMobileCode>() {
            @Override
            public void onResult(int code, BindMobileCode data) {
                callback.onSendCodeResult(code, data);
            }
        });
    }

    /**
     * Binds the number to the signed-in account; the account the server answers with replaces
     * the saved one.
     *
     * @param inviteCode the code of whoever invited the user, or null
     */
    public void bindMobile(final Context context, Object tag, String mobile, String verifyCode, String inviteCode,
                           final ApiCallbacks.ApiCallback callback) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("code", verifyCode);
        params.put("inviteCode", inviteCode);
        post(context, tag, ApiUrls.BIND_MOBILE, params, LoginResult.class, new Result<LoginResult>() {
            @Override
            public void onResult(int code, LoginResult data) {
                // Counts as bound only when the transport succeeded and the body's own status is
                // 1, so a 200 with status 0 is a refusal.
                boolean bound = code == 200 && data != null && data.getStatus() == 1;
                // The saved user is replaced only by a bound answer that carries account data, so
                // a refusal leaves the current login in place.
                if (bound && data.getData() != null) {
                    UserManager.getInstance().saveUser(context, data.getData());
                }
                // Maps a bound answer to 200 and a refusal that arrived to -1 (code 200 with
                // status 0 gives -1); otherwise it keeps the failure code. The model goes along
                // too and is null after a transport failure.
                callback.onBindResult(bound ? 200 : (code == 200 ? -1 : code), data);
            }
        });
    }

    /**
     * Sends only the credential parameters, and so do the chat count and financial loads below.
     */
    public void loadSideBar(Context context, Object tag, final ApiCallbacks.SideBarCallback callback) {
        post(context, tag, ApiUrls.SIDE_BAR, new RequestParams(), SideBar.class, new Result<SideBar>() {
            @Override
            public void onResult(int code, SideBar data) {
                callback.onSideBarResult(code, data);
            }
        });
    }

    public void loadChatMsgCount(Context context, Object tag, final ApiCallbacks.ChatMsgCallback callback) {
        post(context, tag, ApiUrls.CHAT_MSG_COUNT, new RequestParams(), ChatMsgCount.class, new Result<ChatMsgCount>() {
            @Override
            public void onResult(int code, ChatMsgCount data) {
                callback.onChatMsgCountResult(code, data);
            }
        });
    }

    public void loadBestFinancial(Context context, Object tag, final ApiCallbacks.FinancialCallback callback) {
        post(context, tag, ApiUrls.BEST_FINANCIAL, new RequestParams(), BestFinancial.class, new Result<BestFinancial>() {
            @Override
            public void onResult(int code, BestFinancial data) {
                callback.onFinancialLoaded(code, data);
            }
        });
    }

    /**
     * Saves the user's setting of the type (type "5" is the language) on the server.
     */
    public void setLanguage(Context context, final String type, final String language, final ApiCallbacks.LanguageCallback callback) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("status", language);
        // type doubles as the request tag, so cancel(type) stops a pending setting of that type.
        post(context, type, ApiUrls.SET_LANGUAGE, params, BaseModel.class, new Result<BaseModel>() {
            @Override
            public void onResult(int code, BaseModel data) {
                // Turns the code-and-model result into an ApiRequestResponse2. A null model gives
                // an ApiError built from the status code with a fixed failure text, which is also
                // set as the alert; otherwise the response carries the model.
                ApiRequestResponse2<BaseModel> response = new ApiRequestResponse2<>();
                if (data == null) {
                    ApiError error = new ApiError(new ApiException(code, 0, "设置失败"));
                    response.setError(error);
                    response.setAlert(error.getErrorMessage());
                } else {
                    response.setData(data);
                }
                // type and language are echoed back so the callback can tell which setting this
                // answer is for.
                callback.onLanguageResult(type, language, response);
            }
        });
    }
}
