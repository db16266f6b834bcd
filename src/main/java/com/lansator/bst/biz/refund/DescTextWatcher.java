package com.lansator.bst.biz.refund;

import android.text.Editable;
import android.text.TextWatcher;

class DescTextWatcher implements TextWatcher {
    final RefundFragment fragment;

    DescTextWatcher(RefundFragment refundFragment) {
        this.fragment = refundFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
