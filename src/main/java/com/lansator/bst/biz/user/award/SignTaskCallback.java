/*
 * Handles the reply to a daily sign-in request for UserRewardDayFragment. On error it shows the
 * server alert. On success it shows SignResultSuccessDialog with the returned data, marks the day
 * as signed in the cached rewardInfo, calls bindRewardInfo and then postPlaySuccess.
 */
package com.lansator.bst.biz.user.award;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.biz.homepage.home.SignResultSuccessDialog;
import com.lansator.sportsapp.model.home.SignTaskResultInfo;
import com.lansator.sportsapp.util.ToastUtil;

class SignTaskCallback implements ResultCallback<SignTaskResultInfo> {
    final UserRewardDayFragment fragment;

    SignTaskCallback(UserRewardDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<SignTaskResultInfo> response) {
        // Hiding loading before the branch closes it on both outcomes.
        fragment.dismissLoading();

        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            SignResultSuccessDialog successDialog = SignResultSuccessDialog.newInstance(response.getData());
            fragment
                    .getChildFragmentManager()
                    .beginTransaction()
                    .add(successDialog, successDialog.getClass().getName())
                    .commitAllowingStateLoss();
            // rewardInfo is null until a refresh succeeds; in that case only the dialog and
            // postPlaySuccess run.
            if (fragment.rewardInfo != null && fragment.rewardInfo.getDaySign() != null) {
                fragment.rewardInfo.getDaySign().setHasSign();
                fragment.bindRewardInfo();
            }
            fragment.postPlaySuccess();
        }
    }
}
