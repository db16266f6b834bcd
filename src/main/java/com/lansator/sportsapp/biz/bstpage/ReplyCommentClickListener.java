/*
 * Whenever the bound view is clicked, opens the activity's input popup with the prompt "please
 * enter comment content".
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class ReplyCommentClickListener implements View.OnClickListener {
    final ReplyListActivity activity;

    ReplyCommentClickListener(ReplyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInputPopup("请输入评论内容");
    }
}
