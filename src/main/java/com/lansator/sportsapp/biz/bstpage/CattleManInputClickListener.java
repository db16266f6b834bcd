/*
 * On click, sends the trimmed text of the given EditText to requestUpdateDesc; empty text is
 * passed on as "" with no check here.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;
import android.widget.EditText;

class CattleManInputClickListener implements View.OnClickListener {
    final MyCattleManProductInfoActivity activity;
    final EditText input;
    CattleManInputClickListener(MyCattleManProductInfoActivity myCattleManProductInfoActivity, EditText editText) {
        activity = myCattleManProductInfoActivity;
        input = editText;
    }

    @Override
    public void onClick(View v) {
        activity.requestUpdateDesc(input.getText().toString().trim());
    }
}
