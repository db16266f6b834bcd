/*
 * Text watcher that RefundFragment attaches to the refund description field. All three callbacks
 * are empty, so edits to the description trigger nothing through it.
 */
package com.lansator.bst.biz.refund;

import android.text.Editable;
import android.text.TextWatcher;

class DescTextWatcher implements TextWatcher {
    final RefundFragment fragment;

    DescTextWatcher(RefundFragment refundFragment) {
        this.fragment = refundFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
