package com.lansator.sportsapp.biz.bstpage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * The reply box's send button is enabled only while the box holds text.
 */
class InputTextWatcher implements TextWatcher {
    /**
     * Held with postView but not read by the watcher's own methods.
     */
    final ReplyListActivity activity;
    final TextView postView;

    InputTextWatcher(ReplyListActivity activity, TextView postView) {
        this.activity = activity;
        this.postView = postView;
        // Disabled at once, so the button is off before the first edit.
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
        // Trimming keeps the button disabled for a box of only spaces, such as "   ".
        postView.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
