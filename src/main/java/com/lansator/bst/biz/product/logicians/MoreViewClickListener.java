/*
 * Forwards debounced clicks on the more view to the activity's onClick, which opens the model's
 * URL or chat; the stored binding is never read here.
 */
package com.lansator.bst.biz.product.logicians;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreViewClickListener extends DebouncingOnClickListener {
  final LogiciansActivity_ViewBinding binding;
  final LogiciansActivity activity;

  MoreViewClickListener(LogiciansActivity_ViewBinding binding, LogiciansActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
