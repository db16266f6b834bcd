/*
 * Handles a tap on one ranking type. It records the type's name as the adapter's selection, then
 * redraws every row so that only rows with a matching name show as selected. Finally it passes the
 * type to the listener, if one is set.
 */
package com.lansator.bst.biz.product.basket;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.model.product.basket.ProductBasketRankInfo;

class TypeItemClickListener implements View.OnClickListener {
  final BasketRankTypeAdapter owner;

  final ProductBasketRankInfo.ItemInfo info;

  final RecyclerView.Adapter adapter;

  TypeItemClickListener(BasketRankTypeAdapter owner, ProductBasketRankInfo.ItemInfo info,
      RecyclerView.Adapter adapter) {
    this.owner = owner;
    this.info = info;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    owner.selectedName = info.getName();
    adapter.notifyDataSetChanged();

    if (owner.listener != null) {
      owner.listener.onItemSelected(info);
    }
  }
}
