/*
 * Pull-to-refresh handler for PackWinActivity. A pull may start only while the activity's list is
 * at the top, and a started refresh repeats the request for the same groupId; onPackWinResult ends
 * it.
 */
package com.lansator.bst.biz.product.win;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class PackWinPtrHandler extends PtrDefaultHandler {
  final PackWinActivity activity;

  PackWinPtrHandler(PackWinActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return activity.isListAtTop();
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    activity.presenter.requestPackWin(activity, activity.groupId,activity);
  }
}
