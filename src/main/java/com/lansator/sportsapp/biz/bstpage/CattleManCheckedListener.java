/*
 * Each click forwards the activity's showDataCheck state, read with isChecked at that moment, to
 * the activity's postShowData.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class CattleManCheckedListener implements android.view.View.OnClickListener {

    final CattleManProductInfoActivity activity;

    CattleManCheckedListener(CattleManProductInfoActivity cattlemanproductinfoactivity) {
        activity = cattlemanproductinfoactivity;
    }

    @Override
    public void onClick(View view) {
        activity.postShowData(activity.showDataCheck.isChecked());
    }
}
