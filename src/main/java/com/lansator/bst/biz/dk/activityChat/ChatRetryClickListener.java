/*
 * Retry handler for the empty state: it reloads the banner and the list through loadData(true),
 * which shows the loading view first.
 */
package com.lansator.bst.biz.dk.activityChat;

import android.view.View;

class ChatRetryClickListener implements View.OnClickListener {
    final DkActChatFragment fragment;

    ChatRetryClickListener(DkActChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData(true);
    }
}
