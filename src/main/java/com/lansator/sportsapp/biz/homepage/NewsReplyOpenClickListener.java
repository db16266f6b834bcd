/*
 * Opens ReplyListActivity for the article shown in NewsDetailActivity, passing its id, title,
 * source and formatted post time as extras.
 */
package com.lansator.sportsapp.biz.homepage;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.bstpage.ReplyListActivity;
import com.lansator.sportsapp.core.TimeFormatter;

/**打开回复列表*/
class NewsReplyOpenClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    NewsReplyOpenClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ReplyListActivity.class);
        intent.putExtra("id", activity.newsItem.getId());
        intent.putExtra("title", activity.newsItem.getTitle());
        intent.putExtra("source", activity.newsItem.getSource());
        // The post time's getTime() value becomes a string by concatenation and goes to
        // TimeFormatter with null as the second argument; a null post time throws here.
        intent.putExtra("posttime", TimeFormatter.format("" + activity.newsItem.getPostTime().getTime(), null));
        activity.startActivity(intent);
    }
}
