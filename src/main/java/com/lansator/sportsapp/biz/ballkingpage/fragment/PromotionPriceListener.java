/*
 * Loads promotion prices for PublishPromotionActivity. The progress dialog is dismissed on failure
 * and on success, and a body parsed into PromotionPriceModel is stored in priceModel before the
 * price and discount lists are bound.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.promotion.PromotionPriceModel;

class PromotionPriceListener extends AbStringHttpResponseListener {
  final PublishPromotionActivity activity;

  PromotionPriceListener(PublishPromotionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
    activity.dismissProgressDialog();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    // Dismissed before parsing, so the dialog closes even when the body yields null and binding is
    // skipped.
    activity.dismissProgressDialog();
    activity.priceModel =
        JsonHelper.fromJson(content, PromotionPriceModel.class);
    if (activity.priceModel == null) {
      return;
    }
    activity.bindPriceList();
    activity.bindDiscountList();
  }
}
