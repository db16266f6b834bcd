/*
 * Toggles a FilterLeague's selected flag on click and asks the owning FilterLeagueAdapter2 to
 * redraw.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.FilterLeague;

class FilterClickListener implements View.OnClickListener {
    final FilterLeagueAdapter2 adapter;

    final FilterLeague league;

    FilterClickListener(FilterLeagueAdapter2 adapter, FilterLeague league) {
        this.adapter = adapter;
        this.league = league;
    }

    @Override
    public void onClick(View view) {
        league.setIsSelected(!league.getIsSelected());
        // Redrawing lets getView copy the new flag onto the button's selected state.
        adapter.notifyDataSetChanged();
    }
}
