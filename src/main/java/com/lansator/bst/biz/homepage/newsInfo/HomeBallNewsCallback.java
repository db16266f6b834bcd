/*
 * Handles the answer to one home news page request by writing the result straight into
 * HomeBallNewsFragment's fields and views. It records the fragment's cursor when it is built, so
 * it must be made just before the request is sent; an empty cursor marks the first page. On error,
 * a first page shows the full error state and a later page only marks the footer. On success, a
 * first page clears the adapter before showNews and a later page keeps the earlier items.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.text.TextUtils;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.HomeNewsListInfo;

class HomeBallNewsCallback implements ResultCallback<HomeNewsListInfo> {
    final HomeBallNewsFragment fragment;

    /**
     * Cursor as it was at construction. It is compared when the answer arrives, so answers that
     * are out of date can be dropped.
     */
    private final String requestCursor;

    HomeBallNewsCallback(HomeBallNewsFragment fragment) {
        this.fragment = fragment;
        this.requestCursor = fragment.cursor;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeNewsListInfo> response) {
        // A refresh, or another page's answer, moved the cursor since this request was made, so
        // its page no longer applies.
        if (!TextUtils.equals(requestCursor, fragment.cursor)) {
            return;
        }
        fragment.mRefreshLayout.setRefreshing(false);

        if(response.hasError()){
            // The check above makes fragment.cursor equal requestCursor here, so an empty value
            // means this was a first-page request.
            if (TextUtils.isEmpty(fragment.cursor)) {
                fragment.refreshHelper.showError();
            }else {
                if(fragment.footer != null) {
                    fragment.footer.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }

        }else {
            HomeNewsListInfo info = response.getData();
            fragment.mKeyTv.setHint(info.getKey());
            if(TextUtils.isEmpty(fragment.cursor)) {
                // An empty first page shows the empty-data text and returns before clearing. That
                // leaves hasMore, the cursor and the footer as they were.
                if(info.getList().isEmpty()) {
                    fragment.refreshHelper.showErrorText("暂无相关数据");
                    return;
                }
                fragment.adapter.clear();
            }
            fragment.refreshHelper.showContent();
            fragment.showNews(info);

            fragment.hasMore = info.isHasNext();
            // The cursor moves to the last id only while more pages exist. On the final page it
            // keeps its old value, and hasMore becomes false.
            if(fragment.hasMore) {
                fragment.cursor = info.getLastId();
            }

            if(fragment.footer != null) {
                // GONE hides the footer while pages remain. THE_END marks the list as finished.
                fragment.footer.setStatus(fragment.hasMore ? LoadMoreFooterView.Status.GONE: LoadMoreFooterView.Status.THE_END);
            }

        }
    }
}
