/*
 * Sends a tapped league tag to the activity's selectTag, which owns the tag selection logic. Long
 * presses are reported as not handled.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.model.home.match.NewFilterLeague;
import com.lansator.sportsapp.adapter.Base.ItemClickListener2;

class LeagueTagClickListener implements ItemClickListener2<NewFilterLeague.TagBean> {
    final NewLeagueFilterActivity activity;

    LeagueTagClickListener(NewLeagueFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View itemView, NewFilterLeague.TagBean item, int position) {
        // Position and views are ignored; the tag bean alone identifies the choice.
        activity.selectTag(item);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View itemView, NewFilterLeague.TagBean item, int position) {
        return false;
    }
}
