/*
 * Moves focus to the fragment's input field and opens the soft keyboard on it when run.
 */
package com.lansator.bst.biz.ballking.guess;

import com.lansator.sportsapp.util.KeyboardUtil;

class FocusInputRunnable implements Runnable {
  final GuessBetFragment fragment;

  FocusInputRunnable(GuessBetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.mInputEdt.requestFocus();
    KeyboardUtil.showKeyboard(this.fragment.mInputEdt);
  }
}
