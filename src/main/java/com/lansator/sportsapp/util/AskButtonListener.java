/*
 * Opens a new input popup on every click of the ask button and limits it to 80 characters through
 * the length filter. Text sent from the popup goes to ConsultSubmitCallback, which posts it for
 * the holder's question.
 */
package com.lansator.sportsapp.util;

import android.view.View;

import com.lansator.sportsapp.biz.ask.InputPopWin;

class AskButtonListener implements View.OnClickListener {
    final ConsultQuestionHolder holder;

    AskButtonListener(ConsultQuestionHolder consultQuestionHolder) {
        this.holder = consultQuestionHolder;
    }

    @Override
    public void onClick(View view) {
        this.holder.popupMenu = new InputPopWin(this.holder.context);
        this.holder.popupMenu.addFilter(new InputPopWin.LengthLimitFilter(this.holder.context, 80));
        this.holder.popupMenu.setSendListener(new ConsultSubmitCallback(this)).show(view);
    }
}
