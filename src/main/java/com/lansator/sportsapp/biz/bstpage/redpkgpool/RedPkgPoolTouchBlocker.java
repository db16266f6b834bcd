/*
 * Touch listener that returns true for every event, so it consumes all touches on its view and the
 * view's own onTouchEvent never receives them.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.MotionEvent;
import android.view.View;

class RedPkgPoolTouchBlocker implements View.OnTouchListener {
  final RedPkgPoolFragment fragment;

  RedPkgPoolTouchBlocker(RedPkgPoolFragment target) {
    this.fragment = target;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return true;
  }
}
