/*
 * Opens the team detail screen when a standings row is tapped; long presses are not consumed.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.adapter.Base.ItemClickListener2;
import com.lansator.sportsapp.util.ActivityNavigator;

class Score1ClickListener implements ItemClickListener2 {

    final HomePageDataTabFragment fragment;

    Score1ClickListener(HomePageDataTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, final int position) {
        // The team id is read from integralItems by position, so the adapter's positions must
        // match that list; concatenation turns the id into a string.
        ActivityNavigator.startTeamDetail(fragment.getActivity(), fragment.integralItems.get(position).getTeamId() + "");
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, final int position) {
        return false;
    }

}
