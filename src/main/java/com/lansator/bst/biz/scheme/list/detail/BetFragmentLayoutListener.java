/*
 * Caps a dialog fragment's height once the watched view has been laid out. If the view's measured
 * height is greater than two thirds of the screen height, the dialog window is set to full width
 * at that height. The listener then unregisters itself, so the check runs once.
 */
package com.lansator.bst.biz.scheme.list.detail;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

class BetFragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final BetFragment fragment;

  final View view;

  BetFragmentLayoutListener(BetFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public void onGlobalLayout() {
    // 内容高度超过2/3高度时限制弹框高度
    int viewMeasuredHeight = view.getMeasuredHeight();
    // Multiplying before dividing keeps integer math from collapsing to zero: a 1920-pixel screen
    // gives 1920 * 2 / 3 = 1280.
    int dialogHeight = fragment.getScreenHeight(fragment.getContext()) * 2 / 3;

    if (viewMeasuredHeight > dialogHeight) {
      // -1 is MATCH_PARENT, so the width fills the window while only the height is capped.
      fragment.getDialog().getWindow().setLayout(-1, dialogHeight);
    }

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
      view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    } else {
      view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
  }
}
