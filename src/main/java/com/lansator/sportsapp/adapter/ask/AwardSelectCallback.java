/*
 * Handles a reward amount picked in the tips popup. It passes the question held by the row
 * callback and the chosen award to the adapter's listener, then closes the popup.
 */
package com.lansator.sportsapp.adapter.ask;

import com.lansator.sportsapp.biz.ask.fragment.QuestionTipsPopup;
import com.lansator.sportsapp.model.ask.AskAwardValues;

class AwardSelectCallback implements QuestionTipsPopup.OnPriceSelectedListener {
    final QuestionItemCallback holder;
    final QuestionTipsPopup dialog;

    AwardSelectCallback(QuestionItemCallback holder, QuestionTipsPopup dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onPriceSelected(AskAwardValues.ValuesEntity award) {
        if (this.holder.adapter.listener != null) {
            this.holder.adapter.listener.onRewardQuestion(this.holder.entity, award);
        }

        // The popup is dismissed even when no listener is set, so the choice goes nowhere in that
        // case.
        this.dialog.dismiss();
    }
}
