/*
 * Handles a refresh of the match schedule for HomePageDataTabFragment: it parses the JSON
 * leniently and, when the code is 1 with a non-empty list, puts the matches into scheduleItems.
 * The adapter is then given the current date and redrawn; unlike MatchScoresResponseListener it
 * leaves the empty view untouched.
 */
package com.lansator.sportsapp.biz.homepage.data;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.MatchScoresModel;

class MatchScoresRefreshListener extends AbStringHttpResponseListener {

    final HomePageDataTabFragment fragment;

    MatchScoresRefreshListener(HomePageDataTabFragment fragment) {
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
        // An unparseable response does nothing beyond stopping the animation.
        if (matchScoresModel != null) {
            // 数据获取成功
            if (matchScoresModel.getCode() == 1 && matchScoresModel.getData() != null && matchScoresModel.getData().size() > 0) {
                // A negative pageIndex appends; zero or positive clears first, so a normal refresh
                // replaces the whole list.
                if (fragment.pageIndex < 0) {
                    fragment.scheduleItems.addAll(matchScoresModel.getData());
                } else {
                    fragment.scheduleItems.clear();
                    fragment.scheduleItems.addAll(matchScoresModel.getData());
                }
            } else {
                // A bad code or empty data keeps the previous items, yet the adapter below still
                // re-renders with the current date.
                ToastUtil.showToast(fragment.getActivity(), "暂无数据");
            }
            fragment.scheduleAdapter.setDate(fragment.currentDate);
            fragment.scheduleAdapter.notifyDataSetChanged();
        }
    }

}
