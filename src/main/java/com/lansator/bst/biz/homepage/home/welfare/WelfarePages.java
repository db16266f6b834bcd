package com.lansator.bst.biz.homepage.home.welfare;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Builds a page of the welfare dialog's horizontal pager: a vertical list as wide as the pager.
 */
final class WelfarePages {
    private WelfarePages() {
    }

    static RecyclerView newPage(ViewGroup pager) {
        RecyclerView page = new RecyclerView(pager.getContext());
        int width = pager.getWidth() > 0 ? pager.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        page.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setNestedScrollingEnabled(false);
        return page;
    }
}
