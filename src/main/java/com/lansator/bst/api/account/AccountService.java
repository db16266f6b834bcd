/*
 * Facade the UI calls for account operations. Each method forwards to an AccountApi or
 * AdvertiseApi call and wraps the caller's listener in a small ResultCallback adapter holding this
 * service and the context. Each adapter first calls isContextAvailable, so a result for a null
 * context is dropped without saving the user, posting events or notifying the listener. The QQ
 * unionId lookup is the exception: its listener is passed straight to AccountApi and wrapped
 * there.
 */
package com.lansator.bst.api.account;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.lansator.bst.api.advertise.AdvertiseApi;

import java.io.File;
import java.util.Map;

public class AccountService {
    /**
     * Created once in the constructor and shared by every method; AccountApi keeps no per-request
     * state.
     */
    private AccountApi accountApi;

    public AccountService() {
        accountApi = new AccountApi();
    }

    public void sendVerifyCode(final Context context, String phoneNum, AccountListeners.SendCodeListener callback) {
        accountApi.sendVerifyCode(context, phoneNum, new VerifyCodeCallback(this, context, callback));
    }

    public void loginThirdParty(final Context context, final String name, String openId, String unionid, String srcType,
                                String keyOpenId, String openIdValue, AccountListeners.LoginStatusListener callback) {
        accountApi.loginThirdParty(context, name, openId, unionid, srcType, keyOpenId, openIdValue,
                new LoginStatusCallback(this, context, callback)
        );
    }

    public void bindThirdPartyAccount(final Context context, String openId, String unionId, String srcType, String verifyCode, String phoneNum,
                                      AccountListeners.LoginResultListener callback) {
        accountApi.bindThirdPartyAccount(context, openId, unionId, srcType, verifyCode, phoneNum,
                new ThirdPartyBindCallback(this, context, callback)
        );
    }

    /**
     * icon and code reach AccountApi.bindMobile in its second and third slots, which send them
     * under the keys icon and code. The adapter also keeps mobile and icon to hand them back in
     * onBindResult, with icon arriving as its code argument.
     */
    public void bindMobile(Context context, String mobile, String icon, String code, AccountListeners.LoginCredentialsListener callback) {
        accountApi.bindMobile(
                context,
                mobile,
                icon,
                code,
                new LoginWithCredentialsCallback(this, context, callback, mobile, icon)
        );
    }

    public void updateNickName(Context context, String nickName, AccountListeners.NickNameListener callback) {
        // The requested nickname is kept by the adapter and handed back to the listener alongside
        // the server reply.
        accountApi.updateNickName(
                context,
                nickName,
                new NickNameCallback(this, context, callback, nickName)
        );
    }

    public void uploadImage(Context context, String uploadFilePath, AccountListeners.UploadFilesListener callback) {
        // The map has a single entry keyed "file". The File is built from the path as given, and
        // UploadFilesCallback reports only the first returned URL.
        Map<String, File> files = new ArrayMap<>();
        File file = new File(uploadFilePath);
        files.put("file", file);
        AdvertiseApi.uploadFiles(context, files,
                new UploadFilesCallback(this, context, callback));
    }

    /**
     * The listener goes straight down. AccountApi wraps it in QqUnionIdCallback, which has no
     * context and so skips the availability check.
     */
    public void getQqUnionId(Context context,
                             String access_token,
                             String unionid,
                             AccountListeners.QqUnionIdListener callback) {
        accountApi.getQqUnionId(context, access_token, unionid, callback);
    }

    public void updateUserInfo(Context context, String icon, String nickName, String mobile, String code,
                               int sex, String birthday, String occupation, String summary,
                               AccountListeners.UpdateUserInfoListener callback) {
        accountApi.updateUserInfo(context, icon, nickName, mobile, code, sex, birthday, occupation, summary,
                new UpdateUserInfoCallback(this, context, callback));
    }

    public void getUserInfo(Context context, AccountListeners.NewUserInfoListener callback) {
        accountApi.getUserInfo(context, new NewUserInfoCallback(this, context, callback));
    }

    public void updatePassword(Context context, String oldPassword, String newPassword, AccountListeners.PasswordListener callback) {
        accountApi.updatePassword(context, oldPassword, newPassword, new PasswordUpdateCallback(this, context, callback));
    }

    public void loginByMobileCode(Context context, String phoneNum, String code,
                                  AccountListeners.ApiResultListener callback) {
        accountApi.loginByMobileCode(context, phoneNum, code, new LoginResultCallback(this, context, callback));
    }

    /**
     * Only a null check, so any non-null Context counts as available. It is package-private so the
     * adapters in this package can gate their results on it.
     */
    final boolean isContextAvailable(Context context) {
        return context != null;
    }
}
