/*
 * Click listener attached through the view binding to an ExpertReplyActivity view; ButterKnife's
 * debouncing base drops rapid repeats, and doClick forwards the view to activity.onClick.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertReplySecondClickListener extends DebouncingOnClickListener {
    final ExpertReplyActivity_ViewBinding binding;
    final ExpertReplyActivity activity;
    
    ExpertReplySecondClickListener(ExpertReplyActivity_ViewBinding binding, ExpertReplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
