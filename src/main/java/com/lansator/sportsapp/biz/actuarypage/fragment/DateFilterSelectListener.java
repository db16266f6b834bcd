/*
 * Handles a pick in the date popup by showing the chosen name on the date label, closing the
 * popup, showing the loading dialog and reloading page 1 with the new filter.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import com.ab.http.AbRequestParams;
import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;

class DateFilterSelectListener implements CommonFilterPopWin.OnFilterSelectListener<AIListFilterInfo.Filter> {
    private final ActuaryAnalysisFragment fragment;

    DateFilterSelectListener(ActuaryAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, AIListFilterInfo.Filter value) {
        fragment.mDateFilterTv.setText(value.getName());
        fragment.dateFilterPopWin.dismiss();
        fragment.showLoading();
        // This is stored before requestPage runs because requestPage reads dateFilter to add the
        // date param.
        fragment.dateFilter = value.getValue();
        fragment.pageIndex = 1;
        fragment.requestPage(new AbRequestParams());
    }
}
