/*
 * Debounced click listener that sends every click to QuestionDetailActivity.HeaderHolder.onClick;
 * the header binding it receives is stored but not used in this class.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderClickListener2 extends DebouncingOnClickListener {
  final QuestionDetailActivity$HeaderHolder_ViewBinding binding;
  final QuestionDetailActivity.HeaderHolder holder;

  HeaderClickListener2(QuestionDetailActivity$HeaderHolder_ViewBinding binding, QuestionDetailActivity.HeaderHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}
