/*
 * Sends a tapped date row's layout position and its adapter to the MatchDateAdapter's
 * DateClickListener, and does nothing when no listener is set.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.view.View;

class MatchDateClickListener implements View.OnClickListener {
    final MatchDateAdapter adapter;
    final MatchDateAdapter.MatchDateVH holder;
    MatchDateClickListener(MatchDateAdapter adapter, MatchDateAdapter.MatchDateVH holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {

        if(adapter.listener!=null){
            adapter.listener.onDateClicked(holder.getLayoutPosition(),adapter);
        }
    }
}
