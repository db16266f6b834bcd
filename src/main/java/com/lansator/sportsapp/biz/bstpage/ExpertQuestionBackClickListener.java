/*
 * Holds the view binding and the target activity. The DebouncingOnClickListener base calls doClick
 * only for clicks that pass its debounce, and doClick hands the clicked view to the activity,
 * whose onClick can tell the button by the view's id.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on R.id.back_iv, passed to ExpertQuestionActivity.onClick.
 */
class ExpertQuestionBackClickListener extends DebouncingOnClickListener {
    final ExpertQuestionActivity_ViewBinding binding;
    final ExpertQuestionActivity target;

    ExpertQuestionBackClickListener(ExpertQuestionActivity_ViewBinding binding, ExpertQuestionActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
