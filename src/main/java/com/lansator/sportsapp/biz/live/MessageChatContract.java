package com.lansator.sportsapp.biz.live;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The clear button of the topic input shows only while the input holds text.
 */
class MessageChatContract implements TextWatcher {
    final TopicListActivity activity;

    MessageChatContract(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.headerHolder.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
