/*
 * Click handler that sends the text of an `EditText` to
 * `CattleManProductInfoActivity.postDescription`, trimmed of surrounding whitespace.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;
import android.widget.EditText;

class SubmitTextClickListener implements View.OnClickListener {

    final CattleManProductInfoActivity activity;
    final EditText input;

    SubmitTextClickListener(CattleManProductInfoActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // Trimming means input such as "  abc " is sent as "abc", and whitespace-only input as an
        // empty string.
        activity.postDescription(input.getText().toString().trim());
    }
}
