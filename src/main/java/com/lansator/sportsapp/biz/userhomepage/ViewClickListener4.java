/*
 * Forwards accepted clicks to OtherUserCenterActivity.onClick through ButterKnife's
 * DebouncingOnClickListener. It holds the binding object but reads only the activity reference.
 */
package com.lansator.sportsapp.biz.userhomepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener4 extends DebouncingOnClickListener {
  final OtherUserCenterActivity_ViewBinding binding;
  
  final OtherUserCenterActivity centerActivity;
  
  ViewClickListener4(OtherUserCenterActivity_ViewBinding binding, OtherUserCenterActivity activity) {
    this.binding = binding;
    centerActivity = activity;
  }
  
  @Override public void doClick(View view) {
    centerActivity.onClick(view);
  }
}
