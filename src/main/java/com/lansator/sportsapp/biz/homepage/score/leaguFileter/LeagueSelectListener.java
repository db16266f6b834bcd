/*
 * Reacts to taps in the hot league list by flipping the tapped model's flag, then keeping the
 * activity's selectedLeagues in step with that flag.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.model.home.match.NewFilterLeagueModel;
import com.lansator.sportsapp.adapter.Base.ItemClickListener2;

/**
 * Toggles a league tapped in the hot list and adds it to or removes it from the activity's selectedLeagues.
 */
class LeagueSelectListener implements ItemClickListener2<NewFilterLeagueModel> {
    final NewLeagueFilterActivity activity;

    LeagueSelectListener(NewLeagueFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View itemView, NewFilterLeagueModel item, int position) {
        // The flag is flipped first, and its new value decides whether to add or remove. For
        // example, a league that starts unselected becomes selected and is added.
        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            activity.selectedLeagues.add(item);
        } else {
            activity.selectedLeagues.remove(item);
        }
        // Only the hot list is redrawn, so any other list showing the same model keeps its old
        // styling until it is refreshed.
        activity.hotAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View itemView, NewFilterLeagueModel item, int position) {
        return false;
    }
}
