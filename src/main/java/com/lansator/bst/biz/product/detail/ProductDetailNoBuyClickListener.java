/*
 * Opens the analysis detail screen for an item in the not-bought list, using the adapter's context
 * and passing the item's message id as a string.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.sportsapp.model.BstProductInfoItem;

class ProductDetailNoBuyClickListener implements View.OnClickListener {
  final ProductDetailNoBuyAdapter adapter;
  final BstProductInfoItem item;

  ProductDetailNoBuyClickListener(ProductDetailNoBuyAdapter adapter, BstProductInfoItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // The item is fixed when the listener is created, so every bound row gets a separate instance.
    adapter.context.startActivity(AnalysisDetailActivity.createIntent(adapter.context,
          String.valueOf(item.getMessageId())));
  }
}
