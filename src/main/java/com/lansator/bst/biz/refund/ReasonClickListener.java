/*
 * Forwards a click on the reason text view to RefundFragment.onViewClicked, which opens the reason
 * picker for that id. The ButterKnife debouncing base filters rapid repeat clicks.
 */
package com.lansator.bst.biz.refund;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReasonClickListener extends DebouncingOnClickListener {
    final RefundFragment_ViewBinding binding;
    final RefundFragment fragment;

    ReasonClickListener(RefundFragment_ViewBinding refundFragment_ViewBinding, RefundFragment refundFragment) {
        this.binding = refundFragment_ViewBinding;
        this.fragment = refundFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
