/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * QuestionActivity.OnClick with the clicked view unchanged; the view binding is stored alongside
 * the activity.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionActivityClickListener1 extends DebouncingOnClickListener {
    final QuestionActivity_ViewBinding binding;
    final QuestionActivity activity;

    QuestionActivityClickListener1(QuestionActivity_ViewBinding viewBinding, QuestionActivity activity) {
        binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
