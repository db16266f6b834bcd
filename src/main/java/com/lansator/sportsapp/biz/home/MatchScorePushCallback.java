/*
 * Shows the activity's match popup and queues the captured score push into it once a permission
 * request completes.
 */
package com.lansator.sportsapp.biz.home;

import com.lansator.lib.permission.PermissionGrantedCallback;
import com.lansator.sportsapp.model.push.MatchScorePushData;

import java.util.List;

class MatchScorePushCallback implements PermissionGrantedCallback {
    final HomeActivity activity;
    final MatchScorePushData data;

    MatchScorePushCallback(HomeActivity activity, MatchScorePushData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onPermissionResult(List<String> permissions, boolean isAllGranted) {
        // Runs whether or not every permission was granted; the popup is shown first, then the
        // stored push data is added.
        activity.matchPopupHelper.show(activity);
        activity.matchPopupHelper.addPush(data);
    }
}
