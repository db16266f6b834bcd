/*
 * Caps the bet amount typed into the fragment's input field at the current user's bet score,
 * rewriting the text as soon as a typed value goes over it.
 */
package com.lansator.bst.biz.ballking.guess;

import android.text.Editable;
import android.text.TextWatcher;

import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.util.NumberUtil;

class BetScoreLimitWatcher implements TextWatcher {
  final GuessBetFragment fragment;

  BetScoreLimitWatcher(GuessBetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String str = fragment.mInputEdt.getText().toString();
    int max = MyApplication.getCurrentUser().getBetScore();
    // Example: with a bet score of 500, typing 5000 makes the text "500" with the cursor at its
    // end; 500 or less is left as typed.
    if (NumberUtil.parseInt(str) > max) {
      String max_string = String.valueOf(max);
      this.fragment.mInputEdt.setText(max_string);
      this.fragment.mInputEdt.setSelection(max_string.length());
    }
  }
}
