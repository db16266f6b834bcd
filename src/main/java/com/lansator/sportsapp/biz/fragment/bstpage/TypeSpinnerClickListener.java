/*
 * Opens the ranking type drop-down under the type button, or closes it if it is already showing.
 * The popup is created on the first click.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.view.View;

import com.lansator.sportsapp.widget.dialog.CommentDialogs;

class TypeSpinnerClickListener implements View.OnClickListener {
    final ReferralRankFragment fragment;

    TypeSpinnerClickListener(ReferralRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Created on the first click, matched to the button width. The button id becomes the tag
        // that onItemSelected checks.
        if (fragment.typePopup == null) {
            // The button width is read at click time, after layout, so the popup gets the button's
            // real size rather than zero.
            fragment.typePopup = CommentDialogs.createPopup(fragment.getActivity(), fragment, fragment.typeMenus, fragment.typeButton.getWidth(),
                    fragment.typeButton.getId());
        }
        if (!fragment.typePopup.isShowing()) {
            fragment.typePopup.setFocusable(true);
            fragment.typePopup.showAsDropDown(fragment.typeButton);
            fragment.typePopup.update();
        } else {
            fragment.typePopup.dismiss();
        }
    }
}
