/*
 * Makes the tapped row the adapter's selection, redraws so that only this row shows as selected,
 * and then reports the new position to the listener if one is set.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.view.View;

class ExpertShortMessageClickListener implements View.OnClickListener{
    final ExpertShortMessageAdapter adapter;
    final ExpertShortMessageAdapter.InteractVH holder;
    ExpertShortMessageClickListener(ExpertShortMessageAdapter adapter, ExpertShortMessageAdapter.InteractVH holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // getAdapterPosition returns -1 while an update is pending, which leaves no row selected.
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyDataSetChanged();
        if(adapter.listener!=null){
            adapter.listener.onItemSelected(adapter.selectedPosition,adapter);
        }
    }
}
