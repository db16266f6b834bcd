/*
 * Links the refresh frame to AttackFragment: a pull may start only when the list is at its top,
 * and starting one reloads the data.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class AttackPtrHandler extends PtrDefaultHandler {
    final AttackFragment fragment;

    AttackPtrHandler(AttackFragment attackFragment) {
        fragment = attackFragment;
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
