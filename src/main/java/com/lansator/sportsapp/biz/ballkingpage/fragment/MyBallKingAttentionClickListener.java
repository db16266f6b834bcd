/*
 * Retry handler that switches MyBallKingAttentionFragment back to its loading state and then
 * requests the page again.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class MyBallKingAttentionClickListener extends RetryListener {
  final MyBallKingAttentionFragment fragment;

  MyBallKingAttentionClickListener(MyBallKingAttentionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The loading state is shown first, so the indicator is already up while loadPage starts the
    // new request.
    this.fragment.showLoadingState();
    this.fragment.loadPage();
  }
}
