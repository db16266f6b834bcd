/*
 * Debounced click forwarder for a second view. Like QiQiPlayClickListener, it sends each accepted
 * click to QiQiPlayActivity.onClick.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QiQiPlayOtherClickListener extends DebouncingOnClickListener {
  final QiQiPlayActivity_ViewBinding binding;

  final QiQiPlayActivity activity;

  QiQiPlayOtherClickListener(QiQiPlayActivity_ViewBinding binding,
      QiQiPlayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
