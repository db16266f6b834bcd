/*
 * Starts the post view disabled and re-evaluates it after every edit of the watched text.
 */
package com.lansator.sportsapp.biz.homepage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * The reply box's send button is enabled only while the box holds text.
 */
class ReplyTextWatcher implements TextWatcher {
    final ReplyInputPopupClickListener owner;
    final TextView postView;

    ReplyTextWatcher(ReplyInputPopupClickListener owner, TextView postView) {
        this.owner = owner;
        this.postView = postView;
        // Disabled at construction because afterTextChanged runs only once the text is first
        // edited.
        postView.setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes whitespace alone count as empty: "  " trims to "" and keeps the button
        // disabled.
        postView.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
