package com.lansator.course.api.account;

import com.lansator.course.model.account.LoginResult;
import com.lansator.course.model.account.MdMember;
import com.lansator.course.model.account.OverageRecord;
import com.lansator.course.model.account.RegisterVerifyCode;
import com.lansator.course.model.account.ResetPasswordResult;
import com.lansator.course.model.account.SideBarResult;
import com.lansator.course.model.account.ThirdPlatformInfo;
import com.lansator.course.model.account.UploadImageInfo;
import com.lansator.course.model.account.User;

/**
 * Results of {@link AccountApi}. The boolean tells whether the request went through and the
 * server accepted it; the model, when there is one, carries the server's message and status.
 */
public interface AccountCallback {

    interface LoginCallback {
        void onLoginResult(boolean success, LoginResult loginResult);
    }

    interface VerifyCodeCallback {
        void onVerifyCodeResult(boolean success, RegisterVerifyCode verifyCode);
    }

    interface ResetPasswordCallback {
        void onResetPasswordResult(boolean success, ResetPasswordResult result);
    }

    interface RegisterCallback {
        void onRegisterResult(boolean success, LoginResult result);
    }

    /**
     * success is whether the request went through; the login result's status then says what the
     * server made of the account (1 signed in, -6 or -7 a phone number to verify first).
     */
    interface ThirdPartyLoginCallback {
        void onThirdPartyLoginResult(boolean success, LoginResult loginResult, ThirdPlatformInfo thirdPlatformInfo);
    }

    interface OverageView {
        void onOverageLoaded(boolean success, OverageRecord record);
    }

    interface MobileUpdateCallback {
        void onMobileUpdateResult(boolean success, LoginResult result, String mobile, String verifyCode);
    }

    interface UpdateCallback {
        void onUserInfoUpdated(boolean success, LoginResult result, String mobile, String avatar);

        void onNicknameUpdated(boolean success, LoginResult result, String nickname);
    }

    interface ImageUploadCallback {
        void onImageUploaded(boolean success, UploadImageInfo info);
    }

    interface UserInfoListener {
        void onUserInfoUpdated(boolean success, User.UserInfo userInfo);
    }

    interface SideBarListener {
        void onSideBarResult(boolean success, SideBarResult result);
    }

    interface MemberListener {
        void onMemberLoaded(boolean success, MdMember member);
    }
}
