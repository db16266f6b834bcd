/*
 * Routes a click on the welfare dialog's close view to UserLimitWelfareDialog.onViewClicked, which
 * dismisses the dialog; the ButterKnife debouncing base drops repeat clicks that arrive in quick
 * succession.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final UserLimitWelfareDialog_ViewBinding binding;
    final UserLimitWelfareDialog dialog;

    CloseClickListener(UserLimitWelfareDialog_ViewBinding viewBinding,
                       UserLimitWelfareDialog target) {
        this.binding = viewBinding;
        this.dialog = target;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked();
    }
}
