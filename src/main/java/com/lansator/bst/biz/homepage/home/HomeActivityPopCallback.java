/*
 * Handles the activity-pop advert response. On success it closes any pop dialog still attached
 * through the shared SignFloatManager. If at least one item came back, it builds a
 * HomeActivityPopDialog, stores it in the manager and adds it under the tag "pop". On error
 * nothing changes.
 */
package com.lansator.bst.biz.homepage.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.biz.homepage.home.welfare.HomeActivityPopDialog;
import com.lansator.bst.model.home.user.welfare.HomeActivityPopInfo;

import java.util.List;

/**
 * 活动弹出广告
 */
class HomeActivityPopCallback implements ResultCallback<List<HomeActivityPopInfo>> {

    final SignFloatManager manager;

    HomeActivityPopCallback(SignFloatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<HomeActivityPopInfo>> response) {
        if (response.hasError()) {
            return;
        }

        List<HomeActivityPopInfo> list = response.getData();
        if (manager.welfareListener != null && manager.welfareListener.isAdded()) {
            manager.welfareListener.dismissAllowingStateLoss();
        }
        // An empty list still closes the old dialog, but the manager field keeps pointing at that
        // old dialog.
        if (!list.isEmpty()) {
            manager.welfareListener = HomeActivityPopDialog.newInstance(list);
            manager.fragmentManager.beginTransaction().add(manager.welfareListener, "pop")
                    .commitAllowingStateLoss();

        }
    }
}
