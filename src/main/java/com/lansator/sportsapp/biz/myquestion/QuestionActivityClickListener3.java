/*
 * Relays a debounced click to the activity's OnClick method, so clicks arriving while
 * ButterKnife's debounce is active do not reach it; binding and activity are fixed at
 * construction.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionActivityClickListener3 extends DebouncingOnClickListener {
    final QuestionActivity_ViewBinding binding;
    final QuestionActivity activity;

    QuestionActivityClickListener3(QuestionActivity_ViewBinding viewBinding, QuestionActivity activity) {
        super();
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
