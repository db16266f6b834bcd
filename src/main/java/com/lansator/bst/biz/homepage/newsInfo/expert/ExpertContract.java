/*
 * Sets the contract between the expert column list screen and its presenter. The view shows
 * loading and receives each list response. The presenter refreshes, pages, filters by expert id
 * and detaches, and a separate listener carries expert taps.
 */
package com.lansator.bst.biz.homepage.newsInfo.expert;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.home.column.ColumnListInfo;

/**
 * 专栏契约类
 */
public interface ExpertContract {
    interface ExpertListView extends BaseView<ExpertListPresenter> {
        Context getContext();

        void showLoading();

        /**
         * isNew is true for a response that replaces the list and false for a further page
         * appended to it.
         */
        void onListResult(boolean isNew, ApiRequestResponse2<ColumnListInfo> response);
    }

    interface ExpertListPresenter extends BasePresenter {

        void refresh();

        void loadMore();

        void selectExpert(String expertId);

        void detach();
    }

    interface ExpertSelectListener {
        void onExpertSelected(ColumnListInfo.ExpertEntity entity);
    }
}
