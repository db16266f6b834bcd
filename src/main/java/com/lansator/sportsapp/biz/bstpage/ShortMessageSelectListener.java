/*
 * When a quick-reply item is picked, formats the ask_reply_note string with the asker's name and
 * the item's label, parses the result as HTML and shows it in commentTv.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.text.Html;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.bookask.ExpertShortMessageAdapter;
import com.lansator.sportsapp.model.bookask.ExpertShortMessage;

class ShortMessageSelectListener implements ExpertShortMessageAdapter.ItemSelectListener {
    final UwReplyActivity activity;
    
    ShortMessageSelectListener(UwReplyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemSelected(int position, ExpertShortMessageAdapter adapter) {
        ExpertShortMessage item = adapter.getItem(position);
        // Requires activity.question and its user to be set before any item is selected.
        this.activity.commentTv.setText(Html.fromHtml(this.activity.getString(R.string.ask_reply_note, this.activity.question.getUser().getName(), item.getLabel())));
    }
}
