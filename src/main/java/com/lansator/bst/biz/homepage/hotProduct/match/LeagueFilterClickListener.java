/*
 * Toggles one league chip: the view's selected state and the LeagueFilter's flag flip together.
 * They start in step because getView sets the view from the flag, so a selected chip turns
 * unselected in both.
 */
package com.lansator.bst.biz.homepage.hotProduct.match;

import android.view.View;
import android.widget.TextView;

import com.lansator.bst.model.home.hot.HomeHotProductMatchList;

class LeagueFilterClickListener implements View.OnClickListener {
    final LeagueFilterAdapter adapter;
    final HomeHotProductMatchList.LeagueFilter filter;
    final TextView textView;

    LeagueFilterClickListener(LeagueFilterAdapter leaguefilteradapter, TextView textview, HomeHotProductMatchList.LeagueFilter leaguefilter) {
        this.adapter = leaguefilteradapter;
        this.textView = textview;
        this.filter = leaguefilter;
    }

    @Override
    public void onClick(View v) {
        textView.setSelected(!textView.isSelected());
        filter.setSelected(!filter.isSelected());
    }
}
