/*
 * Pull-to-refresh handler for ExpertPromotionFragment. A pull may start only when the fragment
 * reports its list at the top and its enableRefresh flag is set. A started refresh reloads
 * everything through loadData, with no page counter to reset.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class ExpertPromotionPtrHandler extends PtrDefaultHandler {
    final ExpertPromotionFragment fragment;

    ExpertPromotionPtrHandler(ExpertPromotionFragment expertPromotionFragment) {
        this.fragment = expertPromotionFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (fragment.isAtTop() && fragment.enableRefresh) {
            return true;
        }
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        ExpertPromotionFragment fragment = this.fragment;
        fragment.loadData();
    }
}
