/*
 * Pairs a view that shows filter options and list pages with a presenter that refreshes, pages and
 * filters the list by league or date. showList receives the presenter's page index alongside each
 * response, and onDetach gives the presenter a point to release its API work when the view goes
 * away.
 */
package com.lansator.bst.biz.homepage.ai;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.course.model.product.ai.AIListInfo;

public interface HomeAIListContract {
    interface HomeAIListView extends BaseView<HomeAIListPresenter> {
        void showFilters(ApiRequestResponse2<AIListFilterInfo> response);

        void showList(ApiRequestResponse2<AIListInfo> response, int pageIndex);

        Context getContext();
    }

    interface HomeAIListPresenter extends BasePresenter {
        void refresh();

        void loadMore();

        /**
         * 筛选 - 联赛
         *
         * @param leagueId
         */
        void filterByLeague(String leagueId);

        /**
         * 筛选 - 日期
         *
         * @param date
         */
        void filterByDate(String date);

        void onDetach();
    }
}
