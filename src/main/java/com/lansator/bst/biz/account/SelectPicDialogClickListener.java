/*
 * Relays debounced clicks to the picture dialog's onViewClicked with the tapped view, and holds
 * the dialog and its binding in final fields set once at construction.
 */
package com.lansator.bst.biz.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPicDialogClickListener extends DebouncingOnClickListener {

    final SelectPicDialog_ViewBinding binding;
    final SelectPicDialog dialog;
    SelectPicDialogClickListener(SelectPicDialog_ViewBinding selectPicDialog_ViewBinding, SelectPicDialog selectPicDialog) {
        this.binding = selectPicDialog_ViewBinding;
        this.dialog = selectPicDialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }

}
