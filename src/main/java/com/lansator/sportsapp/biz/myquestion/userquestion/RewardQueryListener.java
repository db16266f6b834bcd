/*
 * Handles the response to the reward-values request. It parses a RewardModel and, when the code is
 * 0 and data is present, opens the reward popup anchored on the fragment's tvGratuity view, with a
 * RewardPopupListener to handle the choice.
 */
package com.lansator.sportsapp.biz.myquestion.userquestion;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.model.RewardModel;

import java.util.ArrayList;

class RewardQueryListener extends AbStringHttpResponseListener {

    final UserQuestionFM fragment;

    RewardQueryListener(UserQuestionFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Failures are only logged; no popup appears.
        AppLog.logInfo("aaaa", content + statusCode + "<<<<>>>>" + error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaaa", "打赏结果》》》" + content);
        RewardModel model = JsonHelper.fromJsonLenient(content, RewardModel.class);
        if (model.getCode() != 0) {
            return;
        }
        if (model.getData() == null) {
            return;
        }
        ArrayList<RewardModel.DataEntity.ValuesEntity> values = model.getData().getValues();
        // The same values list goes to both the popup and the listener, so the position the popup
        // reports maps to the entry it displayed.
        PopupUtil.showRewardPopup(fragment.getActivity(), fragment.tvGratuity, values, new RewardPopupListener(this, values));

    }


}
