/*
 * Handles the finance detail HTTP response. It parses the body into a BstFinancialDetail held on
 * the activity, then asks the activity to redraw its list.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstFinancialDetail;

class BstFinanceDetailResponseListener extends AbStringHttpResponseListener {
  final BstFinanceDetailActivity activity;

  BstFinanceDetailResponseListener(BstFinanceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    // Failure only defers to the base class and leaves the activity's detail as it was.
    super.onFailure(statusCode, content, error);
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    // The result is stored even when parsing yields null, so an unreadable body clears any earlier
    // detail. refreshList runs only for a parsed value.
    this.activity.detail = JsonHelper.fromJsonLenient(content,
        BstFinancialDetail.class);
    if (this.activity.detail != null) {
      this.activity.refreshList();
    }
  }
}
