/*
 * Extends ButterKnife's DebouncingOnClickListener, which filters out rapid repeat clicks, and
 * passes the view of each click that gets through to UpdateNicknameDialog.onViewClicked.
 */
package com.lansator.bst.biz.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateNicknameClickHandler extends DebouncingOnClickListener {

    final UpdateNicknameDialog_ViewBinding binding;
    final UpdateNicknameDialog dialog;

    UpdateNicknameClickHandler(UpdateNicknameDialog_ViewBinding binding, UpdateNicknameDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
