/*
 * A click listener that takes no action; onClick is empty and touches neither the view nor the
 * activity.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class WinboRaidersNoOpClickListener implements View.OnClickListener {

    final WinboRaidersActivity activity;

    WinboRaidersNoOpClickListener(WinboRaidersActivity winboRaidersActivity) {
        activity = winboRaidersActivity;
    }

    @Override
    public void onClick(View v) {

    }
}
