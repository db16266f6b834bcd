/*
 * Sends the text in the popup's EditText as a comment through the activity held by the outer popup
 * listener; the text is read at click time, not at construction.
 */
package com.lansator.sportsapp.biz.homepage;

import android.view.View;
import android.widget.EditText;

class ReplySubmitClickListener implements View.OnClickListener {

    final ReplyInputPopupClickListener outer;
    final EditText text;

    ReplySubmitClickListener(ReplyInputPopupClickListener outer, EditText text) {
        this.outer = outer;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        outer.activity.postComment(text.getText().toString());
    }
}
