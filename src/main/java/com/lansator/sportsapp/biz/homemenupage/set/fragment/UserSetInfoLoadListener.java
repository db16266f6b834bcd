/*
 * Loads the user's attention settings into `NewAttentionSettingsFragment` and switches its status
 * view between content and error.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.UserSetInfoModel;

class UserSetInfoLoadListener extends AbStringHttpResponseListener {
    final NewAttentionSettingsFragment fragment;
    /**
     * Set by `onFailure` and read in `onFinish`, so a failed load keeps the error view instead of
     * being replaced by content. `onSuccess` resets it.
     */
    private boolean failed;

    UserSetInfoLoadListener(NewAttentionSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        this.failed = false;
        this.fragment.userSetInfo = JsonHelper.fromJsonLenient(content, UserSetInfoModel.class);
        // `applySettings` runs only for a status-1 reply with data. Any other successful reply
        // still ends with the content view shown.
        if (this.fragment.userSetInfo != null && this.fragment.userSetInfo.getStatus() == 1 && this.fragment.userSetInfo.getData() != null) {
            this.fragment.applySettings();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (!this.failed) {
            this.fragment.mMultipleStatusView.showContent();
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        this.failed = true;
        this.fragment.mMultipleStatusView.showError();
    }
}
