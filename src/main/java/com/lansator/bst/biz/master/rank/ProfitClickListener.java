/*
 * Debounced listener that MasterRankActivity_ViewBinding attaches to profit_tv; doClick forwards
 * the view to MasterRankActivity.onViewClicked, which branches on the view's id.
 */
package com.lansator.bst.biz.master.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfitClickListener extends DebouncingOnClickListener {
    final MasterRankActivity_ViewBinding binding;
    final MasterRankActivity activity;

    ProfitClickListener(MasterRankActivity_ViewBinding binding, MasterRankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
