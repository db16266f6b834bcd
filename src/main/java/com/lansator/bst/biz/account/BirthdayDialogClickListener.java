/*
 * Forwards each click that ButterKnife's debouncing base class lets through to the birthday
 * dialog's onViewClicked with the tapped view, and keeps the binding next to the dialog.
 */
package com.lansator.bst.biz.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayDialogClickListener extends DebouncingOnClickListener {

    final SelectBirthdayDialog_ViewBinding binding;
    final SelectBirthdayDialog dialog;
    BirthdayDialogClickListener(SelectBirthdayDialog_ViewBinding selectBirthdayDialog_ViewBinding, SelectBirthdayDialog selectBirthdayDialog) {
        this.binding = selectBirthdayDialog_ViewBinding;
        this.dialog = selectBirthdayDialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }

}
