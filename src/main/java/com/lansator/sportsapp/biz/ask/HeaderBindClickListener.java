/*
 * Debounced click listener for the question detail header: each click goes to the HeaderHolder's
 * onClick, while the header view binding is only kept as a field.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderBindClickListener extends DebouncingOnClickListener {
  final QuestionDetailActivity$HeaderHolder_ViewBinding binding;
  final QuestionDetailActivity.HeaderHolder holder;

  HeaderBindClickListener(QuestionDetailActivity$HeaderHolder_ViewBinding binding, QuestionDetailActivity.HeaderHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}
