/*
 * Handles one page of title search results for SearchTitleFragment. A reply to page 1 replaces the
 * adapter's items, and later pages append to them. hasNext drives the adapter's loading and
 * load-more state and advances the fragment's pageIndex. onFinish calls the fragment's reload and
 * dismissLoading.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.TitleSearchModle;

import java.util.List;

/**
 * 数据返回监听器
 */
class SearchResultResponseListener extends AbStringHttpResponseListener {
    final SearchTitleFragment owner;
    /**
     * The page this request asked for, fixed when the listener is created, so a page 1 reply
     * clears the list whatever the fragment's pageIndex is by then.
     */
    final int pageIndex;

    SearchResultResponseListener(SearchTitleFragment owner, int pageIndex) {
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.reload();
        owner.dismissLoading();
    }

    @Override
    public void onSuccess(int code, String response) {
        TitleSearchModle modle = JsonHelper.fromJsonLenient(response, TitleSearchModle.class);
        // Only status 1 is treated as success; any other status leaves the list and pageIndex
        // unchanged.
        if (modle != null && modle.getStatus() == 1) {
            if (modle.getData() == null) return;
            List<ExpertLiveDetailItem> list = modle.getData().getList();

            if (list != null && list.size() > 0) {
                if (this.pageIndex == 1) this.owner.adapter.clear();
                this.owner.adapter.addItems(list);
            }

            this.owner.adapter.setLoading(modle.getData().isHasNext());
            this.owner.adapter.setLoadingAndLoadMore(modle.getData().isHasNext(), modle.getData().isHasNext());

            this.owner.adapter.notifyDataSetChanged();
            // Example: with pageIndex 2 and hasNext true it becomes 3, so the next search call
            // asks for page 3; with hasNext false it stays at 2.
            if (modle.getData().isHasNext()) this.owner.pageIndex++;
        }
    }
}
