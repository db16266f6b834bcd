/*
 * Pairs the match tab's presenter and view. The presenter requests calendar and list data and
 * toggles attention, and the view receives results and errors through the View2 callbacks.
 */
package com.lansator.bst.biz.home.match;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.bst.model.home.match.HomeMatchCalendar;
import com.lansator.bst.model.home.match.HomeMatchListInfo;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;
import java.util.Map;

public interface MatchTabContract {

    interface Presenter extends BasePresenter {
        /**
         * 请求日历数据
         */
        void loadCalendar();

        /**
         * 加载列表
         */
        void loadList(Map<String, String> param);

        /**
         * 刷新列表
         */
        void refreshList(Map<String, String> param);

        /**
         * 关注或取消关注
         */
        void toggleAttention(HomeMatchListInfo.ListEntity entity, int position);

        /**
         * Disposes the presenter's API; call it when the view goes away.
         */
        void onDetach();
    }

    // 一些视图回调
    interface View2 extends BaseView<Presenter> {

        Context getContext();

        void showError(String msg);

        /**
         * onBeforeChange and onAfterChange bracket an attention change: the presenter calls the
         * first before sending, and the reply callback calls the second on success or failure.
         */
        void onAfterChange();

        void onBeforeChange();

        void showCalendar(HomeMatchCalendar matchCalendar);

        void showAttentionDetail(boolean isSuccess, HomeMatchListInfo.ListEntity entity, AttentionResultInfo resultInfo, int position, String msg);

        void showAttentionResult(boolean isSuccess, HomeMatchListInfo.ListEntity entity, int position, String msg);

        /**
         * pageIndex is the page number the data belongs to; after a refresh it starts from 1.
         */
        void showList(int pageIndex, HomeMatchListInfo listInfo);

        /**
         * pageIndex here is the page that failed, which stays current so a retry re-requests it.
         */
        void showListError(int pageIndex, String msg);

        void showAdvertise(List<AdvertiseItem> items);
    }
}
