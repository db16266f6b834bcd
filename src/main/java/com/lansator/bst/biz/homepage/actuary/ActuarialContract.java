/*
 * Defines the two sides of the actuarial analysis screen. The presenter is driven by the view's
 * refresh, paging, filter and detach calls. The view supplies its Context and receives the
 * analysis page, the filter response and a count through its show calls.
 */
package com.lansator.bst.biz.homepage.actuary;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.product.ai.AIListFilterInfo;
import com.lansator.sportsapp.model.ActuaryAnalysisModel;

public abstract interface ActuarialContract
{
    public static abstract interface ActuarialPresenter
            extends BasePresenter
    {
        public abstract void detach();

        public abstract void filterByDate(String selectedDate);

        public abstract void filterByLeague(String selectedLeagueId);

        public abstract void loadMore();

        public abstract void refresh();
    }

    public static abstract interface ActuarialView
            extends BaseView<ActuarialContract.ActuarialPresenter>
    {
        public abstract Context getContext();

        /**
         * page is the page index the result belongs to. On failure the data argument is null.
         */
        public abstract void showAnalysis(int page, boolean success, String message, ActuaryAnalysisModel.DataBeanX dataBeanX);

        public abstract void showFilter(ApiRequestResponse2<AIListFilterInfo> response);

        public abstract void showNumber(boolean success, String message, int num);
    }
}
