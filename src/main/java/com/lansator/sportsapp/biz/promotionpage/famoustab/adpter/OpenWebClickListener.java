/*
 * Opens the in-app web screen for the adapter's promotion entry, passing its title and url as the
 * "title" and "url" extras.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.adpter;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.MyWebViewActivity;

class OpenWebClickListener implements android.view.View.OnClickListener {
    final RecommendExpertAdapter recommendExpertAdapter;

    OpenWebClickListener(RecommendExpertAdapter recommendExpertAdapter) {
        this.recommendExpertAdapter = recommendExpertAdapter;
    }

    @Override
    public void onClick(View v) {
        // recommendData is read when the cell is tapped, not when the listener is built, so a
        // later setRecommendData call changes what opens.
        Intent webIn = new Intent(recommendExpertAdapter.context, MyWebViewActivity.class);
        webIn.putExtra("title", recommendExpertAdapter.recommendData.getTitle());
        webIn.putExtra("url", recommendExpertAdapter.recommendData.getUrl());
        recommendExpertAdapter.context.startActivity(webIn);
    }
}
