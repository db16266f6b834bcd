/*
 * Opens NewsDetailActivity for the tapped news item, started from the adapter's context.
 */
package com.lansator.sportsapp.adapter.ballTeam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansator.sportsapp.biz.homepage.NewsDetailActivity;
import com.lansator.sportsapp.model.NewsItem;

class NewsClickListener implements View.OnClickListener {

    final dynamicAdapter adapter;
    final NewsItem item;

    NewsClickListener(dynamicAdapter adapter, NewsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(adapter.context,NewsDetailActivity.class);
        Bundle bundle=new Bundle();
        // The item goes into a Bundle under "newsItem", and that Bundle is then stored as an extra
        // under the same key, so the receiver must read the bundle first and the item from it.
        bundle.putSerializable("newsItem",item);
        intent.putExtra("newsItem",bundle);
        adapter.context.startActivity(intent);
    }
}
