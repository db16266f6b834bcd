/*
 * Forwards debounced clicks on the back view to the activity's onClick, which finishes the
 * activity; the stored binding is never read here.
 */
package com.lansator.bst.biz.product.logicians;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackViewClickListener extends DebouncingOnClickListener {
  final LogiciansActivity_ViewBinding binding;
  final LogiciansActivity activity;

  BackViewClickListener(LogiciansActivity_ViewBinding binding, LogiciansActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
