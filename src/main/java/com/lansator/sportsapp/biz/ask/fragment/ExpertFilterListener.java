/*
 * Applies an expert chosen in AskLookersFragment's filter popup: it closes the popup, records the
 * expert's member id, shows the expert's name and reloads the questions.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.biz.ask.CommonFilterPopWin;
import com.lansator.sportsapp.model.ask.AskLookersFilter;

class ExpertFilterListener implements CommonFilterPopWin.OnFilterSelectListener<AskLookersFilter.ExpertsEntity> {
    final AskLookersFragment fragment;

    ExpertFilterListener(AskLookersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, AskLookersFilter.ExpertsEntity item) {
        fragment.expertFilterPopWin.dismiss();
        fragment.expertId = item.getMemberId();
        fragment.mExpertTv.setText(item.getName());
        // The scroll listener's page is reset to 1 before page 1 is reloaded, so paging starts
        // over.
        fragment.scrollListener.setPage(1);
        fragment.loadQuestions(1);
    }
}
