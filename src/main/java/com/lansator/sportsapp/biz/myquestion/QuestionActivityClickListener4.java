/*
 * Routes a click that passes the ButterKnife debouncing check into QuestionActivity.OnClick with
 * the clicked view; both constructor arguments are kept in final fields.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionActivityClickListener4 extends DebouncingOnClickListener {
    final QuestionActivity_ViewBinding binding;
    final QuestionActivity activity;

    QuestionActivityClickListener4(QuestionActivity_ViewBinding viewBinding, QuestionActivity activity) {
        super();
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
