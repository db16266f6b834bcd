/*
 * Applies a date choice. It stores the position so the popup reopens on it, shows the chosen name,
 * closes the popup, switches the list to its loading state, and then asks the presenter to filter
 * by the chosen value.
 */
package com.lansator.bst.biz.homepage.actuary;

import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;

class DateFilterListener implements CommonFilterPopWin.OnFilterSelectListener<AIListFilterInfo.Filter> {
    final ActuarialAnalysisFragment fragment;

    DateFilterListener(ActuarialAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, AIListFilterInfo.Filter data) {
        fragment.dateIndex = position;
        fragment.mDateFilterTv.setText(data.getName());

        fragment.datePopup.dismiss();

        fragment.stateHelper.showLoading();
        fragment.presenter.filterByDate(data.getValue());
    }
}
