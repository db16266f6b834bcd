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

        public abstract void filterByDate(String paramString);

        public abstract void filterByLeague(String paramString);

        public abstract void loadMore();

        public abstract void refresh();
    }

    public static abstract interface ActuarialView
            extends BaseView<ActuarialContract.ActuarialPresenter>
    {
        public abstract Context getContext();

        public abstract void showAnalysis(int paramInt, boolean paramBoolean, String paramString, ActuaryAnalysisModel.DataBeanX paramDataBeanX);

        public abstract void showFilter(ApiRequestResponse2<AIListFilterInfo> paramApiRequestResponse2);

        public abstract void showNumber(boolean paramBoolean, String paramString, int paramInt);
    }
}
