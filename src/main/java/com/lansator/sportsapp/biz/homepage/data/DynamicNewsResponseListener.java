/*
 * Handles the news reply for the dynamic fragment. A code-0 reply with items is appended to the
 * adapter, after clearing the adapter first when pageIndex is 1. The reply's hasNext flag then
 * decides whether more pages may load. When the request finishes, it calls
 * showInvalidOperationDialog on the hosting ballTeamDetailActivity.
 */
package com.lansator.sportsapp.biz.homepage.data;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.sportsapp.model.ballTeamNewsModel;

import java.util.List;

class DynamicNewsResponseListener extends AbStringHttpResponseListener {
    final dynamicFragment fragment;

    DynamicNewsResponseListener(dynamicFragment dynamic_fragment) {
        this.fragment = dynamic_fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        ballTeamDetailActivity activity = (ballTeamDetailActivity) this.fragment.getActivity();
        // getActivity() is null once the fragment is detached, and the call is skipped in that
        // case.
        if (activity != null) {
            activity.showInvalidOperationDialog();
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        ballTeamNewsModel model = JsonHelper.fromJsonLenient(content, ballTeamNewsModel.class);
        if (model != null && model.getCode() == 0) {
            List<NewsItem> list = model.getData();
            // An empty list leaves both the adapter contents and its load-more flag as they were.
            if (list.size() > 0) {
                // Page 1 replaces the list, while later pages add to it. For example, pageIndex 2
                // appends after the page-1 rows.
                if (this.fragment.pageIndex == 1) {
                    this.fragment.adapter.clear();
                }
                this.fragment.adapter.addItems(list);
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.adapter.setLoadMoreEnabled(model.isHasNext());
            }
        }
    }
}
