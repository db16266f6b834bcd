package com.lansator.bst.biz.product.attention;

import android.support.v4.view.ViewPager;

/**
 * Keeps the title strip of UserActionProductFragment on the page the user swiped to.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final UserActionProductFragment fragment;

    TabPageChangeListener(UserActionProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.pagerTitle.setCurrentTab(position);
    }
}
