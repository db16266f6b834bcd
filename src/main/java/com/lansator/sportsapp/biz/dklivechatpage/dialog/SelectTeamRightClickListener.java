/*
 * Debouncing listener for the right team layout. It forwards accepted clicks to
 * SelectTeamDialog.onClick, which reports the right side by the view's id.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTeamRightClickListener extends DebouncingOnClickListener {
    final SelectTeamDialog_ViewBinding binding;
    final SelectTeamDialog target;

    SelectTeamRightClickListener(SelectTeamDialog_ViewBinding binding, SelectTeamDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }

}
