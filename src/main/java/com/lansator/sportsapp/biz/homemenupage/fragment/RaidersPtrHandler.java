/*
 * Allows a pull on RaidersFragment only when its list is at the top, and answers the pull by
 * reloading the data.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class RaidersPtrHandler extends PtrDefaultHandler {
    final RaidersFragment fragment;

    RaidersPtrHandler(RaidersFragment raidersFragment) {
        fragment = raidersFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View contentView, View head) {
        return fragment.isAtTop();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.loadData();
    }
}
