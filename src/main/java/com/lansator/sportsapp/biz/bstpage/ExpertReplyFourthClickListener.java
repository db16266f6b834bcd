/*
 * Debounced click listener for an ExpertReplyActivity view; each click that gets through the
 * debouncing base is passed with its view to the activity's onClick, which decides what happens.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertReplyFourthClickListener extends DebouncingOnClickListener {
    final ExpertReplyActivity_ViewBinding binding;
    final ExpertReplyActivity activity;
    
    ExpertReplyFourthClickListener(ExpertReplyActivity_ViewBinding binding, ExpertReplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
