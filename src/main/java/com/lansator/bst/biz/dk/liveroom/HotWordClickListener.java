/*
 * Tap handler for one hot-word row that forwards its fixed word to the adapter's HotWordListener.
 * The listener is checked for null at click time, so a missing listener makes the tap do nothing.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

class HotWordClickListener implements View.OnClickListener {
    final HotWordAdapter adapter;
    final String word;

    HotWordClickListener(HotWordAdapter adapter, String word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onWordSelected(word);
        }
    }
}
