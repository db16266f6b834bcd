/*
 * Answers the paid-unlock prompt opened by LookerItemClickListener. Confirming asks the looker
 * fragment to pay for the captured entity at its row position, and cancelling does nothing.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.model.ask.AskLookerList;

class TipsConfirmListener implements ShowTipsDialog.OnTipsActionListener {
    final LookerItemClickListener host;
    final AskLookerList.QuestionsEntity entity;
    final int position;

    TipsConfirmListener(LookerItemClickListener host, AskLookerList.QuestionsEntity entity, int position) {
        this.host = host;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        host.fragment.requestPayment(entity, position);
    }

    @Override
    public void onCancel() {

    }
}
