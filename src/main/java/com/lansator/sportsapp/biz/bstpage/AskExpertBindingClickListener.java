/*
 * Forwards debounced clicks from views wired up by AskExpertActivity_ViewBinding to
 * AskExpertActivity.onClick, so the activity alone decides what each view does.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AskExpertBindingClickListener extends DebouncingOnClickListener {
  final AskExpertActivity_ViewBinding binding;

  final AskExpertActivity activity;

  AskExpertBindingClickListener(AskExpertActivity_ViewBinding binding, AskExpertActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
