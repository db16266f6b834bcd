/*
 * Handles taps on the free ball list. Every tap opens FreeBallUserHomePageActivity, no matter
 * which item or position was tapped, and long presses are never consumed.
 */
package com.lansator.bst.biz.product.freeball;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.adapter.Base.ItemClickListener2;

class FreeBallListItemClickListener implements ItemClickListener2 {
  final FreeBallListActivity activity;

  FreeBallListItemClickListener(FreeBallListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
    // The intent carries no extras, so the opened page receives nothing about the tapped item.
    Activity context = this.activity;
    context.startActivity(new Intent(context
            ,
            FreeBallUserHomePageActivity.class));
  }

  @Override
  public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
    // Returning false leaves the long press unconsumed for other handlers.
    return false;
  }
}
