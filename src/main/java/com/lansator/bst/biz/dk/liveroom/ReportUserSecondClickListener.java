package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another debounced click handler for ReportUserDialog. After ButterKnife's debouncing drops quick
 * repeats, each accepted tap goes to the dialog's onViewClicked with the tapped view, so the
 * dialog tells views apart.
 */
class ReportUserSecondClickListener extends DebouncingOnClickListener {
    final ReportUserDialog_ViewBinding binding;
    final ReportUserDialog dialog;

    ReportUserSecondClickListener(ReportUserDialog_ViewBinding binding, ReportUserDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
