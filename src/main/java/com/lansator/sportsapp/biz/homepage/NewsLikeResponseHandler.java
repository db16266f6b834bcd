/*
 * Handles the reply to liking a news article: the activity's progress dialog is shown on start and
 * dismissed on finish, and a body of exactly "true" marks the item with setHadCaiOrZan(1), saves
 * it through NewsItemManager and shows a success toast; any other body shows a failure toast.
 */
package com.lansator.sportsapp.biz.homepage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.database.NewsItemManager;
import com.lansator.sportsapp.core.ToastUtil;

/** 点赞 */
class NewsLikeResponseHandler extends AbStringHttpResponseListener {

    final NewsDetailActivity activity;

    NewsLikeResponseHandler(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        if (content.equals("true")) {
            // The value 1 is fixed here, unlike the image set handler, which stores the index it
            // was built with.
            activity.newsItem.setHadCaiOrZan(1);
            NewsItemManager.getInstance(activity).upsert(activity.newsItem);
            ToastUtil.showToast(activity, "赞成功", Toast.LENGTH_LONG);
        } else {
            ToastUtil.showToast(activity, "提交失败", Toast.LENGTH_LONG);
        }
    }
}
