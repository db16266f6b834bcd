/*
 * Handles the match schedule response for HomePageDataTabFragment: it parses the JSON leniently
 * and, when the code is 1 with a non-empty list, fills scheduleItems, replacing or appending by
 * pageIndex. It then passes the current date to the adapter, redraws it and shows the empty view
 * if no items remain.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.MatchScoresModel;

class MatchScoresResponseListener extends AbStringHttpResponseListener {

    final HomePageDataTabFragment fragment;

    MatchScoresResponseListener(HomePageDataTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.springView.finishRefreshAndLoad();
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        // 数据请求完毕，停止刷新动画
        fragment.springView.finishRefreshAndLoad();
        MatchScoresModel matchScoresModel = JsonHelper.fromJsonLenient(s, MatchScoresModel.class);
        if (matchScoresModel != null) {
            // 数据获取成功
            if (matchScoresModel.getCode() == 1 && matchScoresModel.getData() != null && matchScoresModel.getData().size() > 0) {
                // A negative pageIndex appends to the existing matches; zero or positive replaces
                // them.
                if (fragment.pageIndex < 0) {
                    fragment.scheduleItems.addAll(matchScoresModel.getData());
                } else {
                    fragment.scheduleItems.clear();
                    fragment.scheduleItems.addAll(matchScoresModel.getData());
                }
            } else {
                // A bad code or empty data keeps whatever items were already loaded.
                ToastUtil.showToast(fragment.getActivity(), "暂无数据");
            }
            fragment.scheduleAdapter.setDate(fragment.currentDate);
            fragment.scheduleAdapter.notifyDataSetChanged();
            // Follows the list size after the update, so a failed load that still has older items
            // keeps the empty view hidden.
            fragment.mNoData.setVisibility(fragment.scheduleItems.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

}
