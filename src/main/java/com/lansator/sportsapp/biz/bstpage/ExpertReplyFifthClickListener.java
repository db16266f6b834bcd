/*
 * Debounced click listener that passes each accepted click, with the clicked view, to
 * ExpertReplyActivity.onClick, so the activity picks the action by looking at the view.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertReplyFifthClickListener extends DebouncingOnClickListener {
    final ExpertReplyActivity_ViewBinding binding;
    final ExpertReplyActivity activity;
    
    ExpertReplyFifthClickListener(ExpertReplyActivity_ViewBinding binding, ExpertReplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
