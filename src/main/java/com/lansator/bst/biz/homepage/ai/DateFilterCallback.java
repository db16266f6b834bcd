/*
 * Reacts to a pick in the date filter popup. It records the chosen position and label on the list
 * fragment, closes the popup, shows loading, and asks the presenter to reload with the chosen date
 * value.
 */
package com.lansator.bst.biz.homepage.ai;

import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;

class DateFilterCallback implements CommonFilterPopWin.OnFilterSelectListener<AIListFilterInfo.Filter> {

    final HomeAIListFragment fragment;

    DateFilterCallback(HomeAIListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, AIListFilterInfo.Filter filter) {
        fragment.dateIndex = position;
        fragment.mDateFilterTv.setText(filter.getName());

        fragment.datePopWin.dismiss();

        fragment.showLoading();
        // filterByDate sets the presenter's page back to 1 before loading, so the request starts
        // from the first page.
        fragment.presenter.filterByDate(filter.getValue());
    }
}
