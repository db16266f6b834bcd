/*
 * Forwards clicks to UpdateMobileDialog.onViewClicked with the clicked view, after ButterKnife's
 * DebouncingOnClickListener has discarded any that follow another too closely.
 */
package com.lansator.bst.biz.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateMobileClickListener extends DebouncingOnClickListener {

    final UpdateMobileDialog_ViewBinding binding;
    final UpdateMobileDialog dialog;

    UpdateMobileClickListener(UpdateMobileDialog_ViewBinding binding, UpdateMobileDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
