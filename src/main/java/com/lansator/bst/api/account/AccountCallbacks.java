package com.lansator.bst.api.account;

import com.lansator.bst.model.common.UploadImageInfo;

/**
 * What the profile screens implement to hear back from AccountService.
 */
public final class AccountCallbacks {

    private AccountCallbacks() {
    }

    public interface VerifyCodeCallback extends AccountListeners.SendCodeListener {
    }

    public interface BindMobileCallback extends AccountListeners.LoginCredentialsListener {
    }

    public interface UpdateNicknameCallback extends AccountListeners.NickNameListener {
    }

    /**
     * An avatar upload, answered through onAvatarSet, or through onImageUploaded by the image
     * server's own answer.
     */
    public interface UploadImageCallback extends AccountListeners.UploadFilesListener {
        void onImageUploaded(boolean success, UploadImageInfo info);
    }

    public interface UpdateUserInfoCallback extends AccountListeners.UpdateUserInfoListener {
    }

    public interface GetUserInfoCallback extends AccountListeners.NewUserInfoListener {
    }
}
