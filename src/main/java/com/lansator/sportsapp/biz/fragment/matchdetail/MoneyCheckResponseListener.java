/*
 * Handles one page of the money list response for MoneyListFragment. A status-1 body with items
 * adds them to the shared dataList, clearing it first when pageIndex is 1. It then refreshes the
 * adapter and enables load more only if the server reports a next page. Any other status shows the
 * server message in a long toast.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.MoneyCheckModel;

import java.util.List;

class MoneyCheckResponseListener extends AbStringHttpResponseListener {
    private final MoneyListFragment owner;

    MoneyCheckResponseListener(MoneyListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success and failure alike, so the refresh and load-more indicators always stop.
        owner.pullListView.stopRefresh();
        owner.pullListView.stopLoadMore();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        MoneyCheckModel model = JsonHelper
                .fromJsonLenient(content, MoneyCheckModel.class);
        // A body that fails to parse, or status 1 with a null or empty list, changes nothing;
        // onFinish still stops both indicators.
        if (model != null) {
            if (model.getStatus() == 1) {
                List<MoneyCheckModel.DataEntity> pushBaoLiaoList = model.getData();
                if (pushBaoLiaoList != null && pushBaoLiaoList.size() > 0) {
                    // Page 1 means a refresh, so the old rows are removed; later pages are
                    // appended after them.
                    if (owner.pageIndex == 1) {
                        owner.dataList.clear();
                    }
                    owner.dataList.addAll(pushBaoLiaoList);
                    owner.adapter.notifyDataSetChanged();
                    boolean hasNext = model.getHasNext();
                    owner.pullListView.setPullLoadEnable(hasNext);
                    owner.stopLoading();
                }
            } else {
                ToastUtil.makeText(owner.getActivity(), model.getMsg(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
