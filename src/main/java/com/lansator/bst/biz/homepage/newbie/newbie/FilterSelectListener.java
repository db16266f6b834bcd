/*
 * Applies a filter picked in the pop-up. It records the position in the fragment, shows the
 * filter's name, closes the pop-up and reloads the list with the filter's id.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import com.lansator.bst.model.home.homepage.HomeFilterType;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;

/**
 * 筛选条件选择回调
 */
class FilterSelectListener implements CommonFilterPopWin.OnFilterSelectListener<HomeFilterType> {
    final NewbieParkListFragment fragment;

    FilterSelectListener(NewbieParkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, HomeFilterType model) {
        fragment.selectedFilterIndex = position;
        fragment.mFilterTv.setText(model.getName());
        fragment.filterPopWin.dismiss();
        fragment.filterBy(model.getId());
    }
}
