/*
 * Debounced click listener whose doClick passes each accepted click on a bound view to the
 * holder's onViewClick.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TjAnalysisClickListener extends DebouncingOnClickListener {
    final TjAnalysisItemDelegate$TjAnalysisHolder_ViewBinding binding;
    final TjAnalysisItemDelegate.TjAnalysisHolder holder;

    TjAnalysisClickListener(TjAnalysisItemDelegate$TjAnalysisHolder_ViewBinding binding, TjAnalysisItemDelegate.TjAnalysisHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The holder checks the view itself, so one listener instance can serve several views.
        holder.onViewClick(view);
    }
}
