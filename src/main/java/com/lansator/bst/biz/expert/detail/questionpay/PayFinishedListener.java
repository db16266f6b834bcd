/*
 * Signals a finished question payment; the dialog fires it, and QuestionPayManager relays it.
 */
package com.lansator.bst.biz.expert.detail.questionpay;

public interface PayFinishedListener {
    void onPayFinished();
}
