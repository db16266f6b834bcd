/*
 * On click this closes its activity, first setting the RESULT_REFRESH code from
 * AddAttentionActivity when the activity's finishOnBack flag is set.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class CattleManFinishListener implements android.view.View.OnClickListener {

    final CattleManProductInfoActivity activity;

    CattleManFinishListener(CattleManProductInfoActivity cattlemanproductinfoactivity) {
        activity = cattlemanproductinfoactivity;
    }

    @Override
    public void onClick(View view) {
        if(activity.finishOnBack)
        {
            // Set before finish() so the code goes back with the finishing activity.
            activity.setResult(AddAttentionActivity.RESULT_REFRESH);
        }
        activity.finish();
    }
}
