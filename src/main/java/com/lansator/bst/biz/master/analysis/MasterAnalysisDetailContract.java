/*
 * Pairs the analysis detail view and presenter. The presenter calls the view's two load callbacks
 * with raw responses, and the view drives the presenter through start, refresh and onDetach.
 */
package com.lansator.bst.biz.master.analysis;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.master.MasterAnalysisDetailInfo;
import com.lansator.bst.model.master.MasterAnalysisListItem;

import java.util.List;

/**
 * 专家分析详情
 */

public interface MasterAnalysisDetailContract {

    interface View2 extends BaseView<Presenter>{


        void onDetailLoaded(ApiRequestResponse2<MasterAnalysisDetailInfo> result);

        void onRelatedLoaded(ApiRequestResponse2<List<MasterAnalysisListItem>> result);

        Context getContext();
    }

    interface Presenter extends BasePresenter{

        void refresh();

        /**
         * Called when the view is destroyed so the presenter can release its server API.
         */
        void onDetach();
    }
}
