/*
 * Applies the hot-word result to the activity. An error puts a retry message in the loading view,
 * and an empty list hides the hot section. A non-empty list is stored, shown as tags and used as
 * the input hint.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

import java.util.List;

class HotWordsCallback implements ResultCallback<List<String>> {
    final NewsSearchActivity activity;

    HotWordsCallback(NewsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<String>> response) {
        if (response.hasError()) {
            // 热词加载失败
            activity.statusHelper.showErrorText("热词加载失败, 请点击重试");
        } else {
            // 获取加载得到的热词
            List<String> data = response.getData();
            // The empty branch leaves statusHelper in whatever state it was in and only hides the
            // title and tag layout.
            if (data.isEmpty()) {
                activity.mHotTitleTv.setVisibility(View.GONE);
                activity.mHotRfl.setVisibility(View.GONE);
            } else {
                activity.statusHelper.showContent();
                activity.hotWords = data;
                // The first word then becomes the hint, which doSearch falls back to when the
                // input is left blank.
                activity.showHotWords();
                // 默认填充热词内容
                activity.mKeyEdt.setHint(activity.hotWords.get(0));
            }
        }
    }
}
