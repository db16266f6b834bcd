/*
 * Opens the comment dialog on the comment screen only when LoginChecker.check returns true;
 * otherwise the click does nothing here.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;

class CommentLoginClickListener implements View.OnClickListener {
    final GoodsCommentActivity activity;

    CommentLoginClickListener(GoodsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.check(activity))
            activity.showCommentDialog();
    }
}
