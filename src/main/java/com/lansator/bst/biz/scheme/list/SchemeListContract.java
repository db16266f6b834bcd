/*
 * Declares the view and presenter roles for the scheme list screen, plus the string ids used as
 * filter values. The presenter hands the view raw ApiRequestResponse2 objects in showSchemes and
 * showExperts, so failed responses reach the view as well; showSchemes also gets the page number
 * the data belongs to, and loading is signalled through showLoading and hideLoading.
 */
package com.lansator.bst.biz.scheme.list;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.scheme.SchemeExpert;
import com.lansator.course.model.scheme.SchemeListInfo;

import java.util.List;

/**
 * 合买方案列表
 */

public interface SchemeListContract {
    interface SchemeListView extends BaseView<SchemeListPresenter> {
        // 显示Loading
        void showLoading();

        // 隐藏 Loading
        void hideLoading();

        // 展示数据
        void showSchemes(ApiRequestResponse2<SchemeListInfo> resource, int page);

        /**
         * The presenter uses this context to build its API client and to start the location
         * lookup.
         */
        Context getContext();

        /**
         * 展示推荐专家列表
         */
        void showExperts(ApiRequestResponse2<List<SchemeExpert>> resource);
    }

    interface SchemeListPresenter extends BasePresenter {
        // 刷新
        void refresh();

        // 加载更多
        void loadMore();

        /**
         * 设置彩种筛选条件
         */
        void setFilter(String kindId, String playTypeId);

        /**
         * view 被销毁
         */
        void onDetach();

        /**
         * 请求推荐专家
         */
        void loadExperts();

    }

    /**
     * 彩种id
     */
    String KIND_ONE = "1";
    String KIND_TWO = "2";
    String KIND_THREE = "3";

    /**
     * 玩法id
     */
    String KIND_FOUR = "1";
    /**
     * Play-type ids reuse the same strings as kind ids, "1" and "2", so only the filter slot they
     * are passed in tells them apart.
     */
    String KIND_FIVE = "2";
}
