/*
 * Relays a tap on the return card's get button to the delegate's current SignGetListener, or does
 * nothing when none is set.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.returnx;

import android.view.View;

class ReturnItemClickListener implements View.OnClickListener {
  final HomePageReturnItemDelegate delegate;

  ReturnItemClickListener(HomePageReturnItemDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onClick(View v) {
    if (delegate.listener != null) {
      delegate.listener.onGetClick();
    }
  }
}
