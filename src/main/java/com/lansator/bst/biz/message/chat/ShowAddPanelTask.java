/*
 * Runnable that makes the fragment's add panel visible and sets addPanelShown, keeping the flag in
 * step with the view.
 */
package com.lansator.bst.biz.message.chat;

import android.view.View;

class ShowAddPanelTask implements Runnable {
    final MessageChatFragment fragment;

    ShowAddPanelTask(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mAddLl.setVisibility(View.VISIBLE);
        fragment.addPanelShown = true;
    }
}
