/*
 * A further debounced forwarder used by UwReplyActivity_ViewBinding. It only relays the clicked
 * view to UwReplyActivity.onClick without acting on it.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UwReplyBindingClickListenerExtra extends DebouncingOnClickListener {
  final UwReplyActivity_ViewBinding binding;

  final UwReplyActivity activity;

  UwReplyBindingClickListenerExtra(UwReplyActivity_ViewBinding binding, UwReplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
