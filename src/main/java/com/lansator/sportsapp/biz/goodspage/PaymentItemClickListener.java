/*
 * Makes a tapped row the current payment method. The row's Payments id becomes curPayId, the
 * activity applies the selection, and then the adapter redraws.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.model.Payments;

class PaymentItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsPayMentsActivity activity;

    PaymentItemClickListener(GoodsPayMentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position indexes activity.payments directly, so the adapter's rows must match that list
        // in order.
        Payments item = activity.payments.get(position);
        activity.curPayId = item.getId();
        activity.selectCurrentPayment();
        activity.paymentsAdapter.notifyDataSetChanged();
    }
}
