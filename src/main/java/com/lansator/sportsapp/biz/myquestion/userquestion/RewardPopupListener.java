/*
 * Reacts to a choice in the reward popup by submitting that reward value for the fragment's
 * currently selected question through SportsApi, with a RewardAnswerCallback handling the outcome.
 */
package com.lansator.sportsapp.biz.myquestion.userquestion;

import com.lansator.api.callback.SportsApi;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.model.RewardModel;

import java.util.ArrayList;

class RewardPopupListener implements PopupUtil.OnPositionSelectListener {

    /**
     * The same raw list handed to the popup, so a selected position indexes it directly; its
     * elements are cast to ValuesEntity.
     */
    final ArrayList values;

    final RewardQueryListener outerListener;

    RewardPopupListener(RewardQueryListener outerListener, ArrayList values) {
        this.outerListener = outerListener;
        this.values = values;
    }

    @Override
    public void onPositionSelected(int position) {
        RewardModel.DataEntity.ValuesEntity valuesEntity = ((RewardModel.DataEntity.ValuesEntity) values.get(position));
        SportsApi util = new SportsApi();
        // The reply id and the asker's user id become strings by concatenation with an empty
        // string; both are read from selectedQuestion at the moment of selection.
        util.submitReward(com.umeng.socialize.utils.ContextUtil.getContext(), "QueryAwardValues", "" + outerListener.fragment.selectedQuestion.getReplyInfo().getId(),
                valuesEntity.getId(), "" + outerListener.fragment.selectedQuestion.getUser().getId(), new RewardAnswerCallback(this));
    }


}
