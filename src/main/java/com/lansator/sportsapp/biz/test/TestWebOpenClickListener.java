/*
 * Click handler that opens the address typed in TestWebActivity's field through
 * ProfileNavigator.openUrl.
 */
package com.lansator.sportsapp.biz.test;

import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.util.ProfileNavigator;

class TestWebOpenClickListener implements View.OnClickListener {
  final TestWebActivity activity;

  TestWebOpenClickListener(TestWebActivity testWebActivity) {
    activity = testWebActivity;
  }

  @Override
  public void onClick(View v) {
    String url = activity.mTestWebEdt.getText().toString();
    // If the field is empty, an error is set on it and nothing is opened.
    if (TextUtils.isEmpty( url )) {
      activity.mTestWebEdt.setError( "没东西你Go个屁啊!" );
      return;
    }
    ProfileNavigator.openUrl( activity, url );
  }
}
