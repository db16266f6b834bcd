/*
 * Forwards a click to QiQiPlayActivity.onClick. DebouncingOnClickListener ignores further clicks
 * that arrive before it re-enables after the current one.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QiQiPlayClickListener extends DebouncingOnClickListener {
  final QiQiPlayActivity_ViewBinding binding;

  final QiQiPlayActivity activity;

  QiQiPlayClickListener(QiQiPlayActivity_ViewBinding binding,
      QiQiPlayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
