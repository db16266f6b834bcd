/*
 * Handles a choice made in the select-team dialog: it dismisses the dialog first, then passes the
 * choice to likeTeam, with true standing for the red side.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.lansator.sportsapp.biz.dklivechatpage.dialog.SelectTeamDialog;

class SelectTeamCallback implements SelectTeamDialog.OnTeamSelectedListener {
    final DKLiveActivity activity;
    final SelectTeamDialog dialog;

    SelectTeamCallback(DKLiveActivity activity, SelectTeamDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onTeamSelected(boolean isRed) {
        dialog.dismiss();
        activity.likeTeam(isRed);
    }
}
