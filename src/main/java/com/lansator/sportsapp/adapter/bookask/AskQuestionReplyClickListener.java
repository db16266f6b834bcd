/*
 * Dialog button that dismisses its dialog, shows the adapter's shared attention dialog if needed,
 * and requests attention for the question's reply.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.view.View;

import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

class AskQuestionReplyClickListener implements View.OnClickListener{
    final AskQuestionAdapter adapter;
    final AlertDialog dialog;
    final AskLookerList.QuestionsEntity entity;
    AskQuestionReplyClickListener(AskQuestionAdapter adapter, AlertDialog dialog, AskLookerList.QuestionsEntity entity){
        this.adapter = adapter;
        this.dialog = dialog;
        this.entity = entity;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Showing a fragment that is already added throws, so this check stops repeated taps from
        // adding the attention dialog twice.
        if (!adapter.attentionDialog.isAdded()){
            adapter.attentionDialog.show(adapter.fragmentManager,null);
        }
        // getReplyInfo() must be non-null here. The reply id is sent as a decimal string, e.g. 42
        // becomes "42", and the adapter itself is passed as the last argument.
        AskLookerList.ReplyInfoEntity reply = entity.getReplyInfo();
        int replyId = reply.getReplyId();

        adapter.attentionPresenter.requestAttention(adapter.context,"tag",""+replyId,adapter);
    }
}
