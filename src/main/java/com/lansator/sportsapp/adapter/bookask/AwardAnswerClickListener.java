/*
 * Makes the tapped row the adapter's single selected answer, tells the listener, and then redraws
 * the list.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.view.View;

class AwardAnswerClickListener implements View.OnClickListener{
    final AwardAnswerAdapter adapter;
    final AwardAnswerAdapter.AwardAnswerVH holder;
    AwardAnswerClickListener(AwardAnswerAdapter adapter, AwardAnswerAdapter.AwardAnswerVH holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // Uses the layout position, so the listener gets the row's place as drawn. The listener is
        // called before the redraw but already sees the new selectedPosition.
        adapter.selectedPosition = holder.getLayoutPosition();

        if(adapter.listener!=null){
            adapter.listener.onAnswerClick(adapter.selectedPosition,adapter);
        }
        adapter.notifyDataSetChanged();

    }
}
