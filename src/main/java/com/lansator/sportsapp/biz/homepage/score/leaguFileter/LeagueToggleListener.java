/*
 * Flips a tapped league model's selection flag and redraws the activity's leagueAdapter. No
 * separate selected collection is updated.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.model.home.match.NewFilterLeagueModel;
import com.lansator.sportsapp.adapter.Base.ItemClickListener2;

class LeagueToggleListener implements ItemClickListener2<NewFilterLeagueModel> {
    final NewLeagueFilterActivity activity;

    LeagueToggleListener(NewLeagueFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View itemView, NewFilterLeagueModel item, int position) {
        // Unlike LeagueSelectListener, this only changes the model flag, so a selection made here
        // exists only in the models themselves.
        item.setSelected(!item.isSelected());
        // Redraws the whole list so the flipped item shows its new state.
        activity.leagueAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View itemView, NewFilterLeagueModel item, int position) {
        return false;
    }
}
