package com.lansator.bst.api.account;

import com.lansator.bst.model.account.NewUserInfo;
import com.lansator.bst.model.account.QQUnionId;
import com.lansator.bst.model.account.RegisterVerifyCode;
import com.lansator.bst.model.account.UpdateUserInfoResult;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.LoginResult;

/**
 * The results that AccountService hands back, one listener per request. Each is called on the
 * main thread, and only while the requesting context is still alive.
 */
public final class AccountListeners {

    private AccountListeners() {
    }

    public interface SendCodeListener {
        void onVerifyCodeResult(boolean success, RegisterVerifyCode data);
    }

    public interface LoginStatusListener {
        void onResult(boolean success, LoginResult data);
    }

    public interface LoginResultListener {
        void onResult(boolean success, LoginResult data);
    }

    /**
     * Binding a mobile number: the login result, with the number and code that were sent.
     */
    public interface LoginCredentialsListener {
        void onBindResult(boolean success, LoginResult data, String mobile, String code);
    }

    public interface NickNameListener {
        void onNicknameUpdated(boolean success, LoginResult data, String nickname);
    }

    /**
     * An uploaded avatar: its URL on the image server ("" on failure).
     */
    public interface UploadFilesListener {
        void onAvatarSet(boolean success, String imgPath);
    }

    public interface QqUnionIdListener {
        void onQqUnionIdResult(boolean success, QQUnionId data);
    }

    public interface UpdateUserInfoListener {
        void onUserInfoUpdated(boolean success, UpdateUserInfoResult data);
    }

    public interface NewUserInfoListener {
        void onUserInfoLoaded(boolean success, NewUserInfo data);
    }

    public interface PasswordListener {
        void onResult(boolean success, BaseModel data);
    }

    /**
     * Login with a mobile number and SMS code.
     */
    public interface ApiResultListener {
        void onPhoneLoginResult(boolean success, LoginResult data);
    }
}
