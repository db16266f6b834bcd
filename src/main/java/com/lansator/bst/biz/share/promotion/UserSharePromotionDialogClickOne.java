/*
 * A debounced Butter Knife listener that sends each click it accepts, with the clicked view, to
 * UserSharePromotionDialog.OnClick.
 */
package com.lansator.bst.biz.share.promotion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSharePromotionDialogClickOne extends DebouncingOnClickListener {
    final UserSharePromotionDialog_ViewBinding binding;
    final UserSharePromotionDialog dialog;

    UserSharePromotionDialogClickOne(UserSharePromotionDialog_ViewBinding binding, UserSharePromotionDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.OnClick(view);
    }
}
