/*
 * Share button handler. It reads activity.fragment at click time and asks that fragment to share
 * the column detail.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.view.View;

class ShareActionListener implements View.OnClickListener {
  final ColumnDetailActivity activity;

  ShareActionListener(ColumnDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.fragment.shareDetail();
  }
}
