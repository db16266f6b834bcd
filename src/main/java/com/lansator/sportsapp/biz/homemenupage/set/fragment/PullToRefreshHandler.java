/*
 * Pull-to-refresh handler for BstSettingMessageFragment. A pull may start only while the fragment
 * reports its list at the top, and starting a refresh reloads the settings through
 * loadSettingsData.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class PullToRefreshHandler extends PtrDefaultHandler {

    final BstSettingMessageFragment fragment;

    PullToRefreshHandler(BstSettingMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return fragment.isRecyclerAtTop();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.loadSettingsData();
    }
}
