/*
 * Click listener for views in the question-detail header. After ButterKnife's debouncing, it
 * forwards each click to the HeaderHolder's onClick together with the clicked view.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderClickListener extends DebouncingOnClickListener {

    final QuestionDetailActivity$HeaderHolder_ViewBinding binding;
    final QuestionDetailActivity.HeaderHolder holder;

    HeaderClickListener(QuestionDetailActivity$HeaderHolder_ViewBinding binding, QuestionDetailActivity.HeaderHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
