/*
 * Click handler that only calls shareMiniProgram on its TestWebActivity; that method must stay
 * visible to this package for the call to compile.
 */
package com.lansator.sportsapp.biz.test;

import android.view.View;

class TestWebShareClickListener implements View.OnClickListener {
  final TestWebActivity activity;

  TestWebShareClickListener(TestWebActivity testWebActivity) {
    activity = testWebActivity;
  }

  @Override
  public void onClick(View v) {
    activity.shareMiniProgram();
  }
}
