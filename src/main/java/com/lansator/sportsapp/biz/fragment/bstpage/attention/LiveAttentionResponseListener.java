/*
 * Merges one page of the live attention reply into LiveAttentionListFM, refreshes its adapter and
 * sets pull-load from hasNext. onFinish stops the loading state for that page.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.attention;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertLiveInfoData;
import com.lansator.sportsapp.model.LiveAttentionFMModel;

import java.util.List;

class LiveAttentionResponseListener extends AbStringHttpResponseListener {
    final LiveAttentionListFM fragment;
    final int page;

    LiveAttentionResponseListener(LiveAttentionListFM liveAttentionListFM, int page) {
        this.fragment = liveAttentionListFM;
        this.page = page;
    }

    @Override
    public void onFinish() {
        this.fragment.stopPullLoading(this.page);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LiveAttentionFMModel result = JsonHelper.fromJsonLenient(content, LiveAttentionFMModel.class);
        // A reply that fails to parse, has another status or lacks data is dropped without a
        // message, and the list and pull-load stay as they were.
        if (result != null && result.getStatus() == 1) {
            LiveAttentionFMModel.DataEntity data = result.getData();
            if (data != null) {
                List<ExpertLiveInfoData> liveAttentionList = data.getList();
                // A non-empty first page replaces the list, and later pages append. An empty
                // first page clears it.
                if (liveAttentionList.size() > 0) {
                    if (this.page == 1) {
                        this.fragment.dataList.clear();
                    }
                    this.fragment.dataList.addAll(liveAttentionList);
                } else if (this.page == 1) {
                    this.fragment.dataList.clear();
                }
                // For example, a page 2 with three items appends them to the twenty already shown,
                // giving twenty-three rows.
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.getPullView().setPullLoadEnable(data.isHasNext());
            }
        }
    }
}
