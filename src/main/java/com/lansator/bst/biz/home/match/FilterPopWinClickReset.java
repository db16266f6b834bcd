package com.lansator.bst.biz.home.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that HomeMatchFilterPopWin_ViewBinding sets on one of its views; the click goes to onViewClicked.
 */
class FilterPopWinClickReset extends DebouncingOnClickListener {
    final HomeMatchFilterPopWin_ViewBinding binding;
    final HomeMatchFilterPopWin target;

    FilterPopWinClickReset(HomeMatchFilterPopWin_ViewBinding binding, HomeMatchFilterPopWin target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
