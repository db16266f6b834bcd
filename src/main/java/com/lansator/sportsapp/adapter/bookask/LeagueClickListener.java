/*
 * Reports a tapped date row's layout position to the LeagueAdapter's DateSelectListener, if one is
 * set.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.view.View;

class LeagueClickListener implements View.OnClickListener{
    final LeagueAdapter adapter;
    final LeagueAdapter.MatchDateVH holder;
    LeagueClickListener(LeagueAdapter adapter, LeagueAdapter.MatchDateVH holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        if(adapter.listener!=null){
            adapter.listener.onDateSelected(holder.getLayoutPosition(),adapter);
        }
    }
}
