/*
 * Debounced click listener for an ExpertReplyActivity view; each accepted click is handed,
 * together with its view, to the activity's onClick, which chooses the action.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertReplyThirdClickListener extends DebouncingOnClickListener {
    final ExpertReplyActivity_ViewBinding binding;
    final ExpertReplyActivity activity;
    
    ExpertReplyThirdClickListener(ExpertReplyActivity_ViewBinding binding, ExpertReplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
