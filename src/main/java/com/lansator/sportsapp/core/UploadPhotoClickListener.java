/*
 * For a logged-in user, opens UploadPhotoActivity with the user's live author type under
 * "isExpert". The context must be an Activity for the login check's cast, and the shared photo
 * popup is dismissed and cleared whether or not login passes.
 */
package com.lansator.sportsapp.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.UploadPhotoActivity;

final class UploadPhotoClickListener implements View.OnClickListener {
    final Context context;

    UploadPhotoClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.checkLogin((Activity) this.context)) {
            Intent i = new Intent(this.context, UploadPhotoActivity.class);
            i.putExtra("isExpert", MyApplication.getCurrentUser().getLiveAuthorType());
            this.context.startActivity(i);
        }
        if (PopupUtil.photoPopup != null) {
            PopupUtil.photoPopup.dismiss();
            PopupUtil.photoPopup = null;
        }
    }
}
