/*
 * On click, passes the EditText's current text to the activity's postComment; the text is read at
 * click time, not when the listener is created.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;
import android.widget.EditText;

class ReplySubmitClickListener implements View.OnClickListener {
    final ReplyListActivity activity;
    final EditText text;

    ReplySubmitClickListener(ReplyListActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        activity.postComment(text.getText().toString());
    }
}
