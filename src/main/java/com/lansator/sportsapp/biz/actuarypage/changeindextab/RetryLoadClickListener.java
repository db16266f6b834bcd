/*
 * Handles the retry tap on the fragment's full-page error. It shows the loading state over rootFl
 * with the same top padding, then calls loadPage, which refetches the current page number.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import android.view.View;

import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.util.PageStateManager;

class RetryLoadClickListener extends RetryListener {

  private final ChangeHandicapOddsFragment fragment;

  RetryLoadClickListener(ChangeHandicapOddsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    PageStateManager.getInstance().showLoading(fragment.rootFl,
        fragment.contentPadding);
    fragment.loadPage();
  }
}
