/*
 * Handles the server reply to a vote on an image set: a body of exactly "true" records the chosen
 * index on the news item and saves it through NewsItemManager, and any other body shows a failure
 * toast.
 */
package com.lansator.sportsapp.biz.homepage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.database.NewsItemManager;
import com.lansator.sportsapp.core.ToastUtil;

/** 图集点赞 */
class ImageSetLikeResponseHandler extends AbStringHttpResponseListener {

    final NewsImageSetActivity activity;
    final int index;

    ImageSetLikeResponseHandler(NewsImageSetActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        if (content.equals("true")) {
            // The index fixed at construction is what gets stored, so each request needs its own
            // handler carrying the vote it sent.
            activity.newsItem.setHadCaiOrZan(index);
            NewsItemManager.getInstance(activity).upsert(activity.newsItem);
        } else {
            ToastUtil.showToast(activity, "提交失败", Toast.LENGTH_LONG);
        }
    }
}
