package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.CommentDialogs;

class PeriodSpinnerClickListener implements View.OnClickListener {
    final ReferralRankFragment fragment;

    PeriodSpinnerClickListener(ReferralRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Created once, matched to the button width. The button id is the tag
        // onItemSelected uses to tell the menus apart.
        if (fragment.periodPopup == null) {
            fragment.periodPopup = CommentDialogs.createPopup(fragment.getActivity(), fragment, fragment.periodMenus, fragment.periodButton.getWidth(), fragment.periodButton.getId());
        }
        // Toggle: a click while the popup is showing closes it.
        if (!fragment.periodPopup.isShowing()) {
            fragment.periodPopup.setFocusable(true);
            fragment.periodPopup.showAsDropDown(fragment.periodButton);
        } else {
            fragment.periodPopup.dismiss();
        }
    }
}
