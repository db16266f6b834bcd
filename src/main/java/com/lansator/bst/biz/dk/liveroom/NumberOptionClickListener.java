/*
 * Forwards a tap on one number row of NumberSelectPopup to the popup's current listener with that
 * row's text. If no listener is set, the tap is dropped.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

class NumberOptionClickListener implements View.OnClickListener {
    final NumberSelectPopup.NumberOptionAdapter adapter;
    final String text;

    NumberOptionClickListener(NumberSelectPopup.NumberOptionAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        if (adapter.owner.listener != null) {
            adapter.owner.listener.onNumberSelected(text);
        }
    }
}
