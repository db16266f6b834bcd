/*
 * Opens the detail screen for a tapped order, passing the order's id under "OrderId".
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.model.GoodsAllOrdersListItem;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsAllOrdersListActivity activity;

    OrderItemClickListener(GoodsAllOrdersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // Position 0 is ignored and the rest are offset by one, so position 1 opens orders.get(0).
        if (position > 0) {
            Intent intent = new Intent(activity,
                    GoodsOrdersDetailActivity.class);
            intent.putExtra("OrderId",
                    activity.orders.get(position - 1).getId());
            activity.startActivity(intent);
        }
    }
}
