/*
 * Pull-to-refresh handler for ProductOptionalActivity. A pull may start only while the activity's
 * list is scrolled to its top, and each refresh is ended at once through the activity's frame
 * layout without loading anything.
 */
package com.lansator.sportsapp.adapter.product;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ClassName:OptionalPtrHandler
 */
class OptionalPtrHandler extends PtrDefaultHandler {

    final ProductOptionalActivity activity;

    OptionalPtrHandler(ProductOptionalActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        return activity.isListAtTop();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        activity.mPtrFrameLayout.refreshComplete();
    }
}
