/*
 * Click handler for one filter row: it toggles the entity's selected flag and copies it onto the
 * row's text view without notifying the adapter, so only this view redraws.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.view.View;

import com.lansator.sportsapp.model.ballKing.MatchGuessMenu;

class FilterClickListener implements View.OnClickListener {
    final FilterAdapter adapter;
    final MatchGuessMenu.FilterEntity filter;
    final FilterAdapter.FilterViewHolder holder;

    FilterClickListener(FilterAdapter _adapter, MatchGuessMenu.FilterEntity _filter, FilterAdapter.FilterViewHolder _holder) {
        adapter = _adapter;
        filter = _filter;
        holder = _holder;
    }

    @Override
    public void onClick(View v) {
        filter.setSelected(!filter.isSelected());
        holder.leagueText.setSelected(filter.isSelected());
    }
}
