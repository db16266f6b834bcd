/*
 * Passes clicks on the view it is attached to on to HttpBaseActivity.onStateViewClick, where the
 * activity decides how to react.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class HttpBaseActivityClickListener implements View.OnClickListener {
  final HttpBaseActivity activity;

  HttpBaseActivityClickListener(HttpBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onStateViewClick(view);
  }
}
