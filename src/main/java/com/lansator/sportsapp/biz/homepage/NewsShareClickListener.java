/*
 * Shows the share sheet for the current article by building a ShareFragment from the news item's
 * title, FSUMMARY, image and URL, then adding it to the activity under the tag "share" without a
 * container view.
 */
package com.lansator.sportsapp.biz.homepage;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;

/** 分享事件 */
class NewsShareClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    NewsShareClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        ShareFragment shareFragment = ShareFragment.newInstance(
                activity.newsItem.getTitle(),
                activity.newsItem.getFSUMMARY(),
                activity.newsItem.getImg(),
                activity.newsItem.getUrl());

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, at the cost of the fragment being lost if that saved state is later restored.
        fragmentTransaction.add(shareFragment, "share").commitAllowingStateLoss();
    }
}
