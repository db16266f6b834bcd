/*
 * Handles a tap on one price option. It records that price's id as the day adapter's selection and
 * redraws every row, so only the matching row shows as selected. It then tells the adapter's
 * listener, if one is set, which price was chosen.
 */
package com.lansator.bst.biz.home.plus.buy;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.model.home.plus.VipPlusApplyInfo;

class PriceClickListener implements View.OnClickListener {
    final PriceDayAdapter dayAdapter;
    final VipPlusApplyInfo.PricesEntity price;
    final RecyclerView.Adapter recyclerAdapter;

    PriceClickListener(PriceDayAdapter dayAdapter, VipPlusApplyInfo.PricesEntity price, RecyclerView.Adapter recyclerAdapter) {
        this.dayAdapter = dayAdapter;
        this.price = price;
        this.recyclerAdapter = recyclerAdapter;
    }

    @Override
    public void onClick(View view) {
        dayAdapter.selectedId = price.getId();
        recyclerAdapter.notifyDataSetChanged();

        if (dayAdapter.listener != null) {
            dayAdapter.listener.onPriceSelected(price);
        }
    }

}
