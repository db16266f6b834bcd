/*
 * Forwards a debounced click on the question header's comment button to the header holder's
 * onClick, which picks the action by view id. It also keeps a reference to the binding that
 * created it.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderCommentClickListener extends DebouncingOnClickListener {
  final QuestionDetailActivity$HeaderHolder_ViewBinding binding;

  final QuestionDetailActivity.HeaderHolder holder;

  HeaderCommentClickListener(
      QuestionDetailActivity$HeaderHolder_ViewBinding binding,
      QuestionDetailActivity.HeaderHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    holder.onClick(view);
  }
}
