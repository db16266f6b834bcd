package com.lansator.sportsapp.biz.home;

import com.lansator.permission.callback.PermissionCallback;
import com.lansator.sportsapp.model.push.MatchScorePushData;

import java.util.List;

class MatchScorePushCallback implements PermissionCallback {
    final HomeActivity activity;
    final MatchScorePushData data;

    MatchScorePushCallback(HomeActivity activity, MatchScorePushData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onPermissionGranted(List<String> permissions, boolean isAllGranted) {
        activity.matchPopupHelper.bind(activity);
        activity.matchPopupHelper.show(data);
    }
}
