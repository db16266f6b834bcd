/*
 * Debounced listener that MasterRankActivity_ViewBinding attaches to pop_tv; doClick forwards the
 * view to MasterRankActivity.onViewClicked, which tells the buttons apart by view id, not by
 * listener class.
 */
package com.lansator.bst.biz.master.rank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopClickListener extends DebouncingOnClickListener {
    final MasterRankActivity_ViewBinding binding;
    final MasterRankActivity activity;

    PopClickListener(MasterRankActivity_ViewBinding binding, MasterRankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
