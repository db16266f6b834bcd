/*
 * Handles HomeActivity's user-settings HTTP response by leniently parsing the body into a
 * UserSetInfoModel and copying its data to the activity when the response counts as successful.
 */
package com.lansator.sportsapp.biz.home;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.UserSetInfoModel;

class HomeActivityUserInfoListener extends AbStringHttpResponseListener {
    final HomeActivity activity;

    HomeActivityUserInfoListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        UserSetInfoModel infoModel = JsonHelper.fromJsonLenient(content, UserSetInfoModel.class);
        // Status 1 with non-null data is the only case that overwrites userSetting; anything else
        // keeps the old setting.
        if (infoModel != null && infoModel.getStatus() == 1 && infoModel.getData() != null) {
            activity.userSetting = infoModel.getData();
        }
    }
}
