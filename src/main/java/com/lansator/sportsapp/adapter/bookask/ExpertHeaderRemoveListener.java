/*
 * Removes a chosen expert from the header list and broadcasts the removal on the default EventBus,
 * together with the count left.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.view.View;

import com.lansator.sportsapp.model.bookask.ExpertPrice;
import com.lansator.sportsapp.model.evbus.RemoveExpertEvent;

import org.greenrobot.eventbus.EventBus;

class ExpertHeaderRemoveListener implements View.OnClickListener{
    final ExpertHeaderAdapter adapter;
    final ExpertHeaderAdapter.ExpertHeaderVH holder;
    final ExpertPrice price;
    ExpertHeaderRemoveListener(ExpertHeaderAdapter adapter, ExpertHeaderAdapter.ExpertHeaderVH holder, ExpertPrice price){
        this.adapter = adapter;
        this.holder = holder;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        ExpertPrice removePrice = null;
        int adapterPosition = holder.getAdapterPosition();
        // getAdapterPosition gives NO_POSITION (-1) while the holder is unbound or an update is
        // pending; removing at -1 would throw.
        if (adapterPosition < 0) {
            return;
        }

        adapter.prices.remove(adapterPosition);
        // The event carries the removed price only while items remain. With two items it posts
        // (price, 1); with one it posts (null, 0).
        if (adapter.getItemCount() > 0) {
            removePrice = price;
        }
        EventBus.getDefault().post(new RemoveExpertEvent(removePrice,adapter.getItemCount()));

        adapter.notifyDataSetChanged();
    }
}
