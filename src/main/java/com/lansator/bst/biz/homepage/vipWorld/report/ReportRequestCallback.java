/*
 * Handles the report request's result. On error it switches the dialog's loader to the error
 * state. On success it shows the content and passes the data to the fragment's showReport.
 */
package com.lansator.bst.biz.homepage.vipWorld.report;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.vip.VipWorldUserReportInfo;

class ReportRequestCallback implements ResultCallback<VipWorldUserReportInfo> {
  final VipReportDialogFragment fragment;

  ReportRequestCallback(VipReportDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(ApiRequestResponse2<VipWorldUserReportInfo> response2) {
    // The loader state changes before the list is filled, so on success the list becomes visible
    // and is then populated.
    if (response2.hasError()) {
      // 加载失败
      fragment.loader.showError();
    } else {
      fragment.loader.showContent();
      fragment.showReport(response2.getData());
    }
  }
}
