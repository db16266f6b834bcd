/*
 * Handles the league-list reply. A transport error shows its alert, a code of 0 replaces the
 * fragment's leagues and rebuilds its pager, and any other code shows the server's message when
 * one is present.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.DataIndexTopsModel;
import com.lansator.sportsapp.util.ToastUtil;

class LeagueListCallback implements ResultCallback<DataIndexTopsModel> {
    final HomePageDataFragment fragment;

    LeagueListCallback(HomePageDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<DataIndexTopsModel> response) {
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
            return;
        }

        DataIndexTopsModel model = response.getData();

        if (model.getCode() == 0) {
            // Cleared first so that a repeated load replaces the list rather than appending to it
            // before setupViewPager runs.
            fragment.leagues.clear();
            fragment.leagues.addAll(model.getData().getLeagueList());

            fragment.setupViewPager();
        } else {
            if (!TextUtils.isEmpty(model.getErrMsg())) {
                ToastUtil.getInstance(fragment.getContext()).show(model.getErrMsg());
            }
        }
    }
}
