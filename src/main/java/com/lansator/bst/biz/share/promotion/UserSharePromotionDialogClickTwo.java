/*
 * A debounced click listener that passes each accepted click and its view on to
 * UserSharePromotionDialog.OnClick.
 */
package com.lansator.bst.biz.share.promotion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSharePromotionDialogClickTwo extends DebouncingOnClickListener {
    final UserSharePromotionDialog_ViewBinding binding;
    final UserSharePromotionDialog dialog;

    UserSharePromotionDialogClickTwo(UserSharePromotionDialog_ViewBinding binding, UserSharePromotionDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.OnClick(view);
    }
}
