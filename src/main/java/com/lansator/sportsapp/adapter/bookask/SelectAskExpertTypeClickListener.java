/*
 * Reports a tapped filter row's adapter position to the adapter's TypeSelectListener, if one is
 * set.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.view.View;

class SelectAskExpertTypeClickListener implements View.OnClickListener{
    final SelectAskExpertTypeAdapter adapter;
    final SelectAskExpertTypeAdapter.ExpertTypeVH holder;
    SelectAskExpertTypeClickListener(SelectAskExpertTypeAdapter adapter, SelectAskExpertTypeAdapter.ExpertTypeVH holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The adapter position can be -1 while an update is pending, and that value must not
            // be passed to getItem.
            adapter.listener.onTypeSelected(holder.getAdapterPosition(), adapter);
        }
    }
}
