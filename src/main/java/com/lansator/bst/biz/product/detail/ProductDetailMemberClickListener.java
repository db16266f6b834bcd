/*
 * Opens the analysis detail screen for a member row's item, passing the item's message id as a
 * string and using the adapter's context to start it.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.sportsapp.model.BstProductInfoItem;

class ProductDetailMemberClickListener implements View.OnClickListener {
  final ProductDetailMemberAdapter adapter;
  final BstProductInfoItem item;

  ProductDetailMemberClickListener(ProductDetailMemberAdapter adapter,
      BstProductInfoItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // The item is captured when the listener is built, so each row needs its own listener that
    // carries its own item.
    adapter.context.startActivity(AnalysisDetailActivity.createIntent(adapter.context,
          String.valueOf(item.getMessageId())));
  }
}
