/*
 * On each code-field change, enables BindMobileActivity's confirm button only while phone and code
 * are both non-empty; isInputValid(false) keeps field errors hidden.
 */
package com.lansator.bst.biz.login;

import com.lansator.lib.widget.SimpleTextWatcher;

class VerifyCodeTextWatcher extends SimpleTextWatcher {
    final BindMobileActivity activity;

    VerifyCodeTextWatcher(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.mPositiveTv.setEnabled(activity.isInputValid(false));
    }
}
