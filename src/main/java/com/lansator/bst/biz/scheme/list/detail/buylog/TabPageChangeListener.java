package com.lansator.bst.biz.scheme.list.detail.buylog;

import android.support.v4.view.ViewPager;

/**
 * Mirrors a swiped page in the two text tabs of SchemeBuyLogActivity: page 0 is all_tv, page 1
 * user_tv.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final SchemeBuyLogActivity activity;

    TabPageChangeListener(SchemeBuyLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.all_tv.setSelected(position == 0);
        activity.user_tv.setSelected(position == 1);
    }
}
