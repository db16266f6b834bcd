/*
 * Handles the product info response on the referral list screen. It parses a BstProductInfo onto
 * the activity, then loads its image into productImage and shows its description in
 * productDescText.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstProductInfo;

class BstMatchReferralProductResponseListener extends AbStringHttpResponseListener {
  final BstMatchReferralListActivity activity;

  BstMatchReferralProductResponseListener(BstMatchReferralListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    // productInfo is replaced even when parsing gives null. The views are updated only on a parsed
    // value, so a failed parse leaves the old image and text on screen.
    this.activity.productInfo = JsonHelper.fromJsonLenient(content,
        BstProductInfo.class);
    if (this.activity.productInfo != null) {
      // The casts reach defaultImageOptions and imageLoadListener as declared for
      // AbstractActivity.
      this.activity.imageLoader.displayImage(this.activity.productInfo.getImgUrl(),
          this.activity.productImage, ((AbstractActivity) this.activity).defaultImageOptions,
          ((AbstractActivity) this.activity).imageLoadListener);
      // The description gets a leading tab. For example, "Great odds" is shown as "\tGreat odds".
      this.activity.productDescText.setText(
          String.format("\t%s", new Object[]{this.activity.productInfo.getDescribe()}));
    }
  }
}
