/*
 * Pull-to-refresh handler for MasterPromotionFragment, allowed only when the list is at the top
 * and enableRefresh is set. A refresh sets pageIndex back to 1 before loadData, which makes the
 * response listener clear the old items instead of appending to them.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class MasterPromotionPtrHandler extends PtrDefaultHandler {
    final MasterPromotionFragment fragment;

    MasterPromotionPtrHandler(MasterPromotionFragment masterPromotionFragment) {
        this.fragment = masterPromotionFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return this.fragment.isAtTop() && this.fragment.enableRefresh;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        MasterPromotionFragment masterPromotionFragment = this.fragment;
        masterPromotionFragment.pageIndex = 1;
        masterPromotionFragment.loadData();
    }
}
