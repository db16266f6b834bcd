/*
 * After every edit, rewrites the tips label with the info field's current character count out of a
 * target of 60.
 */
package com.lansator.bst.biz.ballking.guess;

import android.text.Editable;
import android.text.TextWatcher;

class WordCountWatcher implements TextWatcher {
  final GuessBetFragment fragment;

  WordCountWatcher(GuessBetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // The count is the raw string length and is not capped: 12 characters show 12/60, and 75 show
    // 75/60.
    String tips = String.format("输入不少于60个字  %s/60", this.fragment.mInfoEdt.getText().toString().length());
    this.fragment.mInputTipsTv.setText(tips);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
