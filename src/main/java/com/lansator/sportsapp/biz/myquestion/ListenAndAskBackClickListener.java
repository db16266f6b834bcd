/*
 * Forwards a click on its view to ListenAndAskActivity.onBackPressed, so the view has the same
 * effect as the system back action.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.view.View;

class ListenAndAskBackClickListener implements View.OnClickListener {
    final ListenAndAskActivity activity;
    ListenAndAskBackClickListener(ListenAndAskActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
