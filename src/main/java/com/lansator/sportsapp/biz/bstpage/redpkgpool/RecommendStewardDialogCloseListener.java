/*
 * Retry action for RecommendStewardDialog: a tap first puts the dialog's rootFl into
 * PageStateManager's loading state, with null as the second argument, then calls loadData to fetch
 * again.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.util.PageStateManager;

class RecommendStewardDialogCloseListener extends RetryListener {
  final RecommendStewardDialog dialog;

  RecommendStewardDialogCloseListener(RecommendStewardDialog target) {
    this.dialog = target;
  }

  @Override
  public void onClick(View v) {
    PageStateManager.getInstance().showLoading(dialog.rootFl,null);
    dialog.loadData();
  }
}
