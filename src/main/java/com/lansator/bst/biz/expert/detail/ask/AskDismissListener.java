/*
 * When the ask popup closes, copies the text typed there into the inline field so the draft stays
 * visible.
 */
package com.lansator.bst.biz.expert.detail.ask;

import android.widget.PopupWindow;

class AskDismissListener implements PopupWindow.OnDismissListener {
    final AskInputView askView;

    AskDismissListener(AskInputView askView) {

        this.askView = askView;
    }

    @Override
    public void onDismiss() {
        askView.inputTv.setText(askView.askDialog.getInputText());
    }
}
