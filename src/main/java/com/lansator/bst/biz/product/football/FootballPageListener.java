/*
 * Rewrites the football page's type label each time the tab pager settles on a new page, since
 * each tab keeps its own type.
 */
package com.lansator.bst.biz.product.football;

import android.support.v4.view.ViewPager;

class FootballPageListener extends ViewPager.SimpleOnPageChangeListener{

    final ProductFootballFragment fragment;

    FootballPageListener(ProductFootballFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Runs after the page change so the label reads the type of the newly current tab.
        fragment.updateTypeText();
    }
}
