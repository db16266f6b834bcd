/*
 * Passes debounced clicks to the password activity's OnClick handler with the clicked view; the
 * debouncing base class drops a repeat click that arrives before it re-enables itself.
 */
package com.lansator.bst.biz.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPassWordClickListener extends DebouncingOnClickListener {

    final EditPassWordActivity_ViewBinding binding;
    final EditPassWordActivity activity;
    EditPassWordClickListener(EditPassWordActivity_ViewBinding editPassWordActivity_ViewBinding, EditPassWordActivity editPassWordActivity) {
        this.binding = editPassWordActivity_ViewBinding;
        this.activity = editPassWordActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.OnClick(view);
    }

}
