/*
 * Applies one page of videos to DiscoveryVideoFragment. An empty lastId marks the response as a
 * first page and a non-empty one as a follow-up page. Errors show the full error state on a first
 * page and the footer's error state on a follow-up page. On success, the callback records hasNext,
 * shows a message for an empty first page, clears old rows on a first page and appends the new
 * ones. It then moves the cursor forward and updates the footer.
 */
package com.lansator.bst.biz.discovery.video;

import android.text.TextUtils;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.discovery.DiscoveryVideoListInfo;
import com.lansator.bst.model.home.column.ColumnListInfo;

import java.util.List;

class VideoListCallback implements ResultCallback<DiscoveryVideoListInfo> {
    final DiscoveryVideoFragment fragment;

    VideoListCallback(DiscoveryVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<DiscoveryVideoListInfo> response) {
        // The refresh spinner is stopped for every outcome, including load-more responses.
        fragment.mRefreshLayout.setRefreshing(false);

        if (response.hasError()) {
            // On a first page there are no rows to keep, so the whole list switches to the error
            // state.
            if (TextUtils.isEmpty(fragment.lastId)) {
                //显示错误
                fragment.statusLayout.showError();
            } else {
                if (fragment.footerView != null) {
                    fragment.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
                }
            }
        } else {
            DiscoveryVideoListInfo body = response.getData();
            fragment.hasNext = body.hasNext();
            List<ColumnListInfo.ListEntity> list = body.getList();
            if (TextUtils.isEmpty(fragment.lastId) && list.isEmpty()) {
                fragment.statusLayout.showErrorText("\u6682\u65e0\u76f8\u5173\u6570\u636e");
                return;
            }
            // The first page (a refresh or retry) replaces the rows shown before.
            if (TextUtils.isEmpty(fragment.lastId)) {
                fragment.adapter.clear();
            }
            fragment.adapter.addItems(list);
            fragment.statusLayout.showContent();
            if (fragment.hasNext) {
                // The cursor becomes the id of the last row; rows with ids a, b and c give lastId
                // "c" for the next request.
                fragment.lastId = list.get(list.size() - 1).getId();
            }

            if (fragment.footerView != null) {
                // The footer is hidden while more pages remain and shows the end state after the
                // last page.
                fragment.footerView.setStatus(fragment.hasNext ?
                        LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
