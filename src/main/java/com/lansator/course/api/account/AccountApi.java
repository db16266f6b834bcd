/*
 * Sends most account requests as form posts through one private helper. The helper adds the app
 * source and reduces each answer to an ok flag plus the parsed model. Each caller then turns that
 * into its screen callback, with a check fitted to the model: status 1 for logins, registration,
 * reset and updates; code 0 for SMS codes and uploads; a non-null model for reads. UserManager
 * holds the user that userParams reads and that signIn, updateUser and updateMobile write back.
 * The image upload goes through AbHttpUtil instead, and the bind info is fetched with a GET that
 * keeps the server's envelope.
 */
package com.lansator.course.api.account;

import android.content.Context;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.api.http.ApiCallback;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.common.AppConfig;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.account.MdMember;
import com.lansator.course.model.account.OverageRecord;
import com.lansator.course.model.account.RegisterVerifyCode;
import com.lansator.course.model.account.ResetPasswordResult;
import com.lansator.course.model.account.SideBarResult;
import com.lansator.course.model.account.ThirdPlatformInfo;
import com.lansator.course.model.account.UploadImageInfo;
import com.lansator.course.model.account.User;
import com.lansator.course.model.bindstore.UserBindInfo;
import com.lansator.course.model.event.LoginEvent;
import com.lansator.course.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Sign-in, sign-up and account requests of the course app. A login or registration that the
 * server accepts (status 1 with the user's data) saves the user through {@link UserManager} and
 * posts a {@link LoginEvent} before the callback runs.
 */
public class AccountApi {

    private interface Result<T> {
        void onResult(boolean ok, T data);
    }

    /**
     * Adds source to the caller's own params object. ok only says whether RequestSender called
     * onSuccess or onFailure, not what the model's status is, and a failure always hands null.
     * That is why every caller adds its own check of the model.
     */
    private <T> void post(final Context context, String url, RequestParams params, Class<T> type, final Result<T> result) {
        params.put("source", AppConfig.SOURCE);
        RequestSender.getInstance().post(context, 0, context, url, params, type, new ApiCallback<T>() {
            @Override
            public void onSuccess(long id, T data, String responseString) {
                result.onResult(true, data);
            }

            @Override
            public void onFailure(long id, String error, String message) {
                result.onResult(false, null);
            }
        });
    }

    /**
     * Reads the user from UserManager on each call, so the params carry whichever user is stored
     * at that moment. The device serial from LoginChecker goes with memberId and certificate on
     * every request built from these params.
     */
    private RequestParams userParams(Context context) {
        User user = UserManager.getInstance().getUser(context);
        RequestParams params = new RequestParams();
        params.put("memberId", user.getMemberId());
        params.put("certificate", user.getCertificate());
        params.put("serial", LoginChecker.getSerial(context));
        return params;
    }

    /**
     * True when the server signed the user in; the user is saved then.
     */
    private static boolean signIn(Context context, LoginResult result) {
        if (result == null || result.getStatus() != 1 || result.getData() == null) {
            return false;
        }
        // The user is saved before LoginEvent(true) is posted, so a subscriber that reads
        // UserManager finds the new user. A null result, a status other than 1 or missing data
        // returns false before anything is saved or posted.
        UserManager.getInstance().saveUser(context, result.getData());
        EventBus.getDefault().post(new LoginEvent(true));
        return true;
    }

    private void loginRequest(final Context context, String url, RequestParams params, final AccountCallback.LoginCallback callback) {
        post(context, url, params, LoginResult.class, new Result<LoginResult>() {
            @Override
            public void onResult(boolean ok, LoginResult data) {
                // ok is checked first, so signIn never runs after a failed request. The result is
                // passed on even when the flag is false, so the screen can read a refused answer.
                callback.onLoginResult(ok && signIn(context, data), data);
            }
        });
    }

    public void login(Context context, String username, String password, AccountCallback.LoginCallback callback) {
        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("password", password);
        loginRequest(context, ApiUrls.LOGIN, params, callback);
    }

    public void loginByVerifyCode(Context context, String mobile, String verifyCode, AccountCallback.LoginCallback callback) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        // The code goes under the key "code", as it also does in bindPhone, register,
        // resetPassword and updateMobile.
        params.put("code", verifyCode);
        loginRequest(context, ApiUrls.LOGIN_BY_CODE, params, callback);
    }

    /**
     * Signs in a third-party account whose phone number is verified with the code, binding the
     * number to it.
     */
    public void bindPhone(Context context, String openId, String unionId, String authType, String verifyCode, String mobile,
                          String inviteCode, AccountCallback.LoginCallback callback) {
        RequestParams params = new RequestParams();
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("authType", authType);
        params.put("code", verifyCode);
        params.put("mobile", mobile);
        params.put("inviteCode", inviteCode);
        // Goes through loginRequest, so an accepted binding saves the user and posts LoginEvent
        // just like a password login.
        loginRequest(context, ApiUrls.BIND_PHONE, params, callback);
    }

    /**
     * @param openId the account's id at the platform
     * @param loginType "1" for a sign-in from the app
     */
    public void thirdPartyLogin(final Context context, String openId, String accessToken, String authType, String nickname,
                                String loginType, String icon, final AccountCallback.ThirdPartyLoginCallback callback) {
        // The info is built before the request and openId fills two of its fields, so the callback
        // gets the same info whether or not the request succeeds.
        final ThirdPlatformInfo info = new ThirdPlatformInfo(nickname, openId, openId, authType, icon);
        RequestParams params = new RequestParams();
        params.put("openId", openId);
        params.put("accessToken", accessToken);
        params.put("authType", authType);
        params.put("nickName", nickname);
        params.put("loginType", loginType);
        params.put("icon", icon);
        post(context, ApiUrls.THIRD_PARTY_LOGIN, params, LoginResult.class, new Result<LoginResult>() {
            @Override
            public void onResult(boolean ok, LoginResult data) {
                // Success needs only a parsed result, not status 1, and the return value of signIn
                // is ignored. A result the server did not accept therefore still reports success,
                // and signIn saves nothing for it. The caller must read the result's status.
                boolean success = ok && data != null;
                if (success) {
                    signIn(context, data);
                }
                callback.onThirdPartyLoginResult(success, data, info);
            }
        });
    }

    private void verifyCode(Context context, String url, String mobile, final AccountCallback.VerifyCodeCallback callback) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        post(context, url, params, RegisterVerifyCode.class, new Result<RegisterVerifyCode>() {
            @Override
            public void onResult(boolean ok, RegisterVerifyCode data) {
                // A code request counts only when the model's code field is 0, unlike the status 1
                // check used for the login models.
                callback.onVerifyCodeResult(ok && data != null && data.getCode() == 0, data);
            }
        });
    }

    /**
     * Sends an SMS code for registering, resetting the password or changing the number.
     */
    public void sendVerifyCode(Context context, String mobile, AccountCallback.VerifyCodeCallback callback) {
        verifyCode(context, ApiUrls.VERIFY_CODE, mobile, callback);
    }

    public void sendLoginVerifyCode(Context context, String mobile, AccountCallback.VerifyCodeCallback callback) {
        verifyCode(context, ApiUrls.LOGIN_VERIFY_CODE, mobile, callback);
    }

    public void register(final Context context, String mobile, String password, String verifyCode,
                         final AccountCallback.RegisterCallback callback) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", verifyCode);
        post(context, ApiUrls.REGISTER, params, LoginResult.class, new Result<LoginResult>() {
            @Override
            public void onResult(boolean ok, LoginResult data) {
                // Same checks as loginRequest: the user is saved and signed in only when the post
                // went through, status is 1 and data is present.
                callback.onRegisterResult(ok && signIn(context, data), data);
            }
        });
    }

    public void registerByPlatform(final Context context, String nickname, String openId, String unionId, String authType,
                                   String mobile, String password, final AccountCallback.RegisterCallback callback) {
        RequestParams params = new RequestParams();
        params.put("nickName", nickname);
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("authType", authType);
        params.put("mobile", mobile);
        params.put("password", password);
        post(context, ApiUrls.REGISTER_BY_PLATFORM, params, LoginResult.class, new Result<LoginResult>() {
            @Override
            public void onResult(boolean ok, LoginResult data) {
                callback.onRegisterResult(ok && signIn(context, data), data);
            }
        });
    }

    public void resetPassword(Context context, String mobile, String password, String verifyCode,
                              final AccountCallback.ResetPasswordCallback callback) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", verifyCode);
        post(context, ApiUrls.RESET_PASSWORD, params, ResetPasswordResult.class, new Result<ResetPasswordResult>() {
            @Override
            public void onResult(boolean ok, ResetPasswordResult data) {
                // A reset saves nothing, so the stored user stays as it was, whatever the answer.
                callback.onResetPasswordResult(ok && data != null && data.getStatus() == 1, data);
            }
        });
    }

    public void getOverage(Context context, final AccountCallback.OverageView callback) {
        // Sends memberId, certificate and serial. Any parsed record counts as success, whatever
        // its content.
        post(context, ApiUrls.OVERAGE_RECORD, userParams(context), OverageRecord.class, new Result<OverageRecord>() {
            @Override
            public void onResult(boolean ok, OverageRecord data) {
                callback.onOverageLoaded(ok && data != null, data);
            }
        });
    }

    private void updateUser(final Context context, RequestParams params, final Result<LoginResult> result) {
        post(context, ApiUrls.UPDATE_USER_INFO, params, LoginResult.class, new Result<LoginResult>() {
            @Override
            public void onResult(boolean ok, LoginResult data) {
                // The user returned by the server replaces the stored one only when status is 1
                // and data is present. A status 1 answer without data still reports success and
                // leaves the stored user unchanged.
                boolean success = ok && data != null && data.getStatus() == 1;
                if (success && data.getData() != null) {
                    UserManager.getInstance().saveUser(context, data.getData());
                }
                result.onResult(success, data);
            }
        });
    }

    /**
     * Changes the profile; a null value leaves that field as it is.
     */
    public void modifyUserInfo(Context context, String nickname, final String avatar, final String mobile,
                               final AccountCallback.UpdateCallback callback) {
        RequestParams params = userParams(context);
        params.put("nickName", nickname);
        params.put("icon", avatar);
        params.put("mobile", mobile);
        updateUser(context, params, new Result<LoginResult>() {
            @Override
            public void onResult(boolean ok, LoginResult data) {
                // mobile and avatar go back to the callback as they were sent, not as the server
                // stored them.
                callback.onUserInfoUpdated(ok, data, mobile, avatar);
            }
        });
    }

    public void updateNickname(Context context, final String nickname, final AccountCallback.UpdateCallback callback) {
        RequestParams params = userParams(context);
        params.put("nickName", nickname);
        updateUser(context, params, new Result<LoginResult>() {
            @Override
            public void onResult(boolean ok, LoginResult data) {
                callback.onNicknameUpdated(ok, data, nickname);
            }
        });
    }

    /**
     * @param password the account password when the server asks for it, or null
     */
    public void updateMobile(final Context context, final String mobile, String password, final String verifyCode,
                             final AccountCallback.MobileUpdateCallback callback) {
        RequestParams params = userParams(context);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", verifyCode);
        post(context, ApiUrls.UPDATE_MOBILE, params, LoginResult.class, new Result<LoginResult>() {
            @Override
            public void onResult(boolean ok, LoginResult data) {
                // Only the mobile field of the stored user is changed and saved; unlike
                // updateUser, this keeps none of the data the server returned.
                boolean success = ok && data != null && data.getStatus() == 1;
                if (success) {
                    User user = UserManager.getInstance().getUser(context);
                    user.setMobile(mobile);
                    UserManager.getInstance().saveUser(context, user);
                }
                callback.onMobileUpdateResult(success, data, mobile, verifyCode);
            }
        });
    }

    /**
     * Uploads the image file as the user's head image.
     */
    public void uploadImage(final Context context, String filePath, final AccountCallback.ImageUploadCallback callback) {
        AbRequestParams params = new AbRequestParams();
        // This form carries only memberId and the file, with no certificate, serial or source, and
        // the file part is labelled image/jpeg.
        params.put("memberId", UserManager.getInstance().getUser(context).getMemberId());
        params.put("file", new File(filePath), "image/jpeg");
        AbHttpUtil.getInstance(context).post(ApiUrls.UPLOAD_IMAGE, params, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                UploadImageInfo info = JsonParser2.fromJson(content, UploadImageInfo.class);
                // An answer with code 0 but no image URL still counts as a failure, and the parsed
                // info is passed on either way.
                callback.onImageUploaded(info != null && info.getCode() == 0 && info.getImgUrl() != null, info);
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                // The status code, content and error are dropped, so the callback gets false and
                // null.
                callback.onImageUploaded(false, null);
            }
        });
    }

    public void loadMemberInfo(Context context, final AccountCallback.MemberListener listener) {
        post(context, ApiUrls.MEMBER_INFO, userParams(context), MdMember.class, new Result<MdMember>() {
            @Override
            public void onResult(boolean ok, MdMember data) {
                // Any parsed member counts as success; the same holds for loadSideBar.
                listener.onMemberLoaded(ok && data != null, data);
            }
        });
    }

    public void loadSideBar(Context context, final AccountCallback.SideBarListener listener) {
        post(context, ApiUrls.SIDE_BAR, userParams(context), SideBarResult.class, new Result<SideBarResult>() {
            @Override
            public void onResult(boolean ok, SideBarResult data) {
                listener.onSideBarResult(ok && data != null, data);
            }
        });
    }

    /**
     * The shop the user is bound to (彩店绑定信息), handed over in the server's envelope; a
     * failed request arrives as a response with its error set and no data.
     */
    public void loadUserBindInfo(Context context, final com.lansator.api.ApiCallback<UserBindInfo> callback) {
        // A GET built from userParams, so it carries memberId, certificate and serial but not the
        // source that post adds.
        RequestSender.getInstance().get(context, 0, context, ApiUrls.USER_BIND_INFO, userParams(context),
                new com.google.gson.reflect.TypeToken<com.lansator.api.ApiRequestResponse2<UserBindInfo>>() {
                }.getType(), new ApiCallback<com.lansator.api.ApiRequestResponse2<UserBindInfo>>() {
                    @Override
                    public void onSuccess(long id, com.lansator.api.ApiRequestResponse2<UserBindInfo> response, String body) {
                        // buildError fills the response's error from the envelope before the
                        // callback runs, so the caller tells a refusal from success through that
                        // error.
                        response.buildError();
                        callback.onResponse(response);
                    }

                    @Override
                    public void onFailure(long id, String error, String message) {
                        // A transport failure is wrapped in an ApiError holding an IOException
                        // with the failure message. The callback therefore gets one response shape
                        // for refusals and failures alike.
                        com.lansator.api.ApiRequestResponse2<UserBindInfo> response = new com.lansator.api.ApiRequestResponse2<>();
                        response.setError(new com.lansator.api.ApiError(new java.io.IOException(message)));
                        callback.onResponse(response);
                    }
                });
    }
}
