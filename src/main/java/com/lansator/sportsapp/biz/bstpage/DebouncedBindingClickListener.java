/*
 * Passes a click to the activity's onClick through ButterKnife's DebouncingOnClickListener, which
 * drops a click that arrives before the previous one has been handled and sends the rest to
 * doClick.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedBindingClickListener extends DebouncingOnClickListener {
    final ExpertQuestionActivity_ViewBinding binding;
    final ExpertQuestionActivity activity;

    DebouncedBindingClickListener(ExpertQuestionActivity_ViewBinding binding, ExpertQuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
