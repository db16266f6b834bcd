/*
 * Click handler for one BallPass row: it opens CommonWebActivity with the row's URL and title,
 * using the delegate's context to start the activity.
 */
package com.lansator.bst.biz.homepage.news;

import android.view.View;

import com.lansator.bst.model.ballking.BallPass;
import com.lansator.bst.widget.webview.CommonWebActivity;

class BallPassItemClickListener implements View.OnClickListener {
    final BallPassDelegate adapter;
    final BallPass pass;

    BallPassItemClickListener(BallPassDelegate adapter, BallPass pass) {
        this.adapter = adapter;
        this.pass = pass;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(CommonWebActivity.newIntent(adapter.context, pass.getUrl(), pass.getTitle()));
    }
}
