/*
 * Debounced click handler that the view binding installs on the follow button; each accepted click
 * calls the activity's onViewClicked, which sends the follow request.
 */
package com.lansator.bst.biz.expert.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AttentionClickListener extends DebouncingOnClickListener {
    final ExpertDetailActivity_ViewBinding binding;
    final ExpertDetailActivity activity;

    AttentionClickListener(ExpertDetailActivity_ViewBinding binding, ExpertDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
