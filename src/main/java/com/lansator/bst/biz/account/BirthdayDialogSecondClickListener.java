/*
 * A second debounced click forwarder for the birthday dialog that behaves like the first: every
 * click passing the debounce reaches the same onViewClicked, with the clicked view as its
 * argument.
 */
package com.lansator.bst.biz.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayDialogSecondClickListener extends DebouncingOnClickListener {

        final SelectBirthdayDialog_ViewBinding binding;
        final SelectBirthdayDialog dialog;
        BirthdayDialogSecondClickListener(SelectBirthdayDialog_ViewBinding selectBirthdayDialog_ViewBinding, SelectBirthdayDialog selectBirthdayDialog) {
        this.binding = selectBirthdayDialog_ViewBinding;
        this.dialog = selectBirthdayDialog;
        }

        @Override
        public void doClick(View view) {
            this.dialog.onViewClicked(view);
        }

}
