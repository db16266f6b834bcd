/*
 * Receives the new-question check for the expert page and sets the question tab's dot from the
 * Boolean reply; on error the dot is left unchanged.
 */
package com.lansator.bst.biz.expert.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

class TabStripCallback implements ResultCallback<Boolean> {
    final ExpertDetailActivity activity;

    TabStripCallback(ExpertDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiRequestResponse2<Boolean> response2) {
        if (!response2.hasError()) {
            Boolean result = response2.getData();
            activity.mTabStrip.setTabDotVisible(activity.mQuestionTabIndex, result);
        }
    }
}
