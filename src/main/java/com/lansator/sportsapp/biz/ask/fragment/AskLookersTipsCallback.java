/*
 * Acts on the answer to the charge prompt. Confirming asks the fragment, reached through the
 * adapter listener, to request payment for the question captured at construction.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.model.ask.AskLookerList;

class AskLookersTipsCallback implements ShowTipsDialog.OnTipsActionListener {
    final AskLookerList.QuestionsEntity entity;
    final AskLookersAdapterListener listener;

    AskLookersTipsCallback(AskLookersAdapterListener listener, AskLookerList.QuestionsEntity questionsEntity) {
        this.listener = listener;
        this.entity = questionsEntity;
    }

    @Override
    public void onConfirm() {
        listener.fragment.requestPayment(this.entity);
    }

    /**
     * Cancelling makes no request.
     */
    @Override
    public void onCancel() {
    }
}
