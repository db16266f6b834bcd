/*
 * Copies each AppBarLayout vertical offset into the activity's appBarOffset field, which
 * isAppBarScrolled then compares against zero.
 */
package com.lansator.bst.biz.sign;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final NewSignActivity activity;

    AppBarOffsetListener(NewSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        activity.appBarOffset = verticalOffset;
    }
}
