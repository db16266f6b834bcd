/*
 * A Butter Knife DebouncingOnClickListener that routes every click passing the debounce, with its
 * view, to UserSharePromotionDialog.OnClick.
 */
package com.lansator.bst.biz.share.promotion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSharePromotionDialogClickThree extends DebouncingOnClickListener {
    final UserSharePromotionDialog_ViewBinding binding;
    final UserSharePromotionDialog dialog;

    UserSharePromotionDialogClickThree(UserSharePromotionDialog_ViewBinding binding, UserSharePromotionDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.OnClick(view);
    }
}
