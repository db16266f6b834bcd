/*
 * Shows the DayActivityDialog for the recommend fragment when the day-activity request succeeds
 * and the fragment's host activity is still alive.
 */
package com.lansator.sportsapp.biz.promotionpage;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.biz.product.expert.DayActivityDialog;
import com.lansator.bst.model.product.DayActivityInfo;

class DayActivityCallback implements ResultCallback<DayActivityInfo> {
    final RecommendFragment fragment;

    DayActivityCallback(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<DayActivityInfo> response) {
        // The null check must come first, because a detached fragment has no activity to ask
        // isFinishing on.
        if (response.hasError()
                || fragment.getActivity() == null
                || fragment.getActivity().isFinishing()) {
            return;
        }
        DayActivityDialog.show(fragment.getChildFragmentManager(), response.getData());
    }
}
