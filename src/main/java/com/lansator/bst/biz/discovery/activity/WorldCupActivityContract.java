/*
 * Pairs the activity list's view and presenter. The presenter fetches activity pages and adverts
 * through start, refresh and loadMore, and the view renders them, with detach called on teardown.
 */
package com.lansator.bst.biz.discovery.activity;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.worldCup.WorldCupActivityInfo;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

/**
 * Des:世界杯活动
 */

public interface WorldCupActivityContract {

    interface WorldCupActivityView extends BaseView<WorldCupActivityPresenter> {
        Context getContext();

        /**
         * page is the page number the response was requested for, and 1 marks a fresh list.
         */
        void showActivities(int page, ApiRequestResponse2<WorldCupActivityInfo> response);

        void showAdvertise(List<AdvertiseItem> items);
    }

    interface WorldCupActivityPresenter extends BasePresenter {

        void refresh();

        void loadMore();

        void detach();
    }
}
