/*
 * On every click, passes the current checked state of cbShowData to the owning activity's
 * requestShowData, so the state after the toggle is what gets sent.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class ShowDataClickListener implements View.OnClickListener {
    final MyCattleManProductInfoActivity activity;

    ShowDataClickListener(MyCattleManProductInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.requestShowData(activity.cbShowData.isChecked());
    }
}
