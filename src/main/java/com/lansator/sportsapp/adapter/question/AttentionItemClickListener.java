/*
 * Click handler for the attention_tv view of an AttentionListAdapter row. On each click it passes
 * that row's current position to the adapter's callback through onValue.
 */
package com.lansator.sportsapp.adapter.question;

import android.view.View;

import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.ValueCallback2;

class AttentionItemClickListener implements View.OnClickListener {
    final AttentionListAdapter adapter;
    final CommonViewHolder holder;

    AttentionItemClickListener(AttentionListAdapter adapter, CommonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ValueCallback2 listener = adapter.itemClickListener;
        // The callback is optional. Clicks that happen before setItemClickListener has been called
        // do nothing.
        if (listener != null) {
            listener.onValue(holder.getPosition());
        }
    }
}
