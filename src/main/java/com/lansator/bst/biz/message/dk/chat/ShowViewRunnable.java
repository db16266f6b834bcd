/*
 * Makes the chat fragment's add panel visible and records that it is shown in addPanelShown.
 */
package com.lansator.bst.biz.message.dk.chat;

import android.view.View;

class ShowViewRunnable implements Runnable {
    final DkChatFragment fragment;

    ShowViewRunnable(DkChatFragment ch) {
        fragment = ch;
    }


    @Override
    public void run() {
        fragment.addPanel.setVisibility(View.VISIBLE);
        fragment.addPanelShown = true;
    }
}
