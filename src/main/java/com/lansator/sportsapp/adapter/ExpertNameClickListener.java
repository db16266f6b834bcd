/*
 * Toggles the adapter's selected expert on click, then reports the new selection and this row's
 * position to the adapter's listener when one is set.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.ExpertLiveInfoData;

class ExpertNameClickListener implements View.OnClickListener {
    final ExpertPopExpertNameAaptert adapter;
    final ExpertLiveInfoData expert;
    final int position;

    ExpertNameClickListener(ExpertPopExpertNameAaptert pop_FilterAdapter, ExpertLiveInfoData expertLiveInfoData, int i) {
        adapter = pop_FilterAdapter;
        expert = expertLiveInfoData;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // The selected value holds an expert id, not a row index. Clicking the already selected
        // expert resets it to 0, so id 12 selected and clicked again gives 0.
        if (adapter.getSelectedPosition() == expert.getExpertId()) {
            adapter.setSelectedPosition(0);
        } else {
            adapter.setSelectedPosition(expert.getExpertId());
        }

        if (adapter.listener != null) {
            adapter.listener.onSelected(adapter.getSelectedPosition(), position);
        }
    }
}
