/*
 * ButterKnife debouncing listener that passes each click it lets through to the target popup's
 * onViewClicked, with the clicked view.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListenerOne extends DebouncingOnClickListener {
    final HomeTjFilterPopWin_ViewBinding binding;
    final HomeTjFilterPopWin target;

    ViewClickListenerOne(HomeTjFilterPopWin_ViewBinding binding, HomeTjFilterPopWin target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * DebouncingOnClickListener calls this only for the clicks it accepts.
     */
    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
