/*
 * Defines the view and presenter pair for the column news list: the presenter loads a first or a
 * further page, and the view shows it or an error.
 */
package com.lansator.bst.biz.worldCup.column;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.biz.homepage.newsInfo.NewsContract;
import com.lansator.bst.model.home.column.ColumnListInfo;

public interface ColumnContract {
    /**
     * Typed on NewsContract's presenter, which ColumnFragment ignores in setPresenter; its real
     * presenter is created directly.
     */
    interface ColumnView extends BaseView<NewsContract.NewsContractPresenter> {
        void showColumns(boolean refresh, ColumnListInfo info);

        void showError();

        Context getContext();
    }

    interface ColumnPresenter extends BasePresenter {
        void refresh();

        void loadMore();

        /**
         * Called when the view is destroyed, so the presenter can release its API.
         */
        void onDetach();
    }
}
