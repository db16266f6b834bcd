/*
 * Reacts to the buy confirmation dialog: confirming asks the owner's AskDetailActivity to pay for
 * the stored question entity, and cancelling does nothing.
 */
package com.lansator.sportsapp.biz.ask;

import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;
import com.lansator.sportsapp.model.ask.AskLookerList;

class PayConfirmListener implements ShowTipsDialog.OnTipsActionListener {
    final QuestionActionListener owner;
    final AskLookerList.QuestionsEntity entity;

    PayConfirmListener(QuestionActionListener owner, AskLookerList.QuestionsEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onConfirm() {
        owner.activity.payForMedia(entity);
    }

    @Override
    public void onCancel() {

    }
}
