/*
 * Debounced click handler that forwards taps on a filter pop-window control to
 * HomeMatchFilterPopWin.onViewClicked, passing the clicked view along.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterPopWinClickH extends DebouncingOnClickListener {
    final HomeMatchFilterPopWin_ViewBinding binding;
    final HomeMatchFilterPopWin popWin;

    FilterPopWinClickH(HomeMatchFilterPopWin_ViewBinding binding_, HomeMatchFilterPopWin popWin) {
        binding = binding_;
        this.popWin = popWin;
    }

    @Override
    public void doClick(View v) {
        // The base class ignores taps that arrive before its re-enable post runs.
        popWin.onViewClicked(v);
    }
}
