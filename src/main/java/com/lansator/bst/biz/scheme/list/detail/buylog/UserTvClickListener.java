/*
 * Forwards clicks on the user_tv view to SchemeBuyLogActivity.OnClick, which shows the second
 * pager page. ButterKnife's debouncing drops a repeat click that arrives before the previous one
 * has been handled.
 */
package com.lansator.bst.biz.scheme.list.detail.buylog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserTvClickListener extends DebouncingOnClickListener {
  private final SchemeBuyLogActivity_ViewBinding binding;
  private final SchemeBuyLogActivity activity;

  UserTvClickListener(SchemeBuyLogActivity_ViewBinding binding, SchemeBuyLogActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
