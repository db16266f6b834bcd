/*
 * Pairs the view and presenter of the tab-editing screen. The view asks the presenter to start
 * loading or to save two comma-joined id strings. The presenter answers through showTabInfo, the
 * loading calls and onSaveResult.
 */
package com.lansator.bst.biz.homepage.home.tab;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.home.homepage.HomeAllTabInfo;

public interface HomeTabEditContract {

    interface Presenter extends BasePresenter {
        /**
         * Both arguments are comma-separated tab ids in list order, as built by the fragment's
         * getIds.
         */
        void saveTabs(String selected, String unselected);

        void onDetach();
    }

    interface View2 extends BaseView<Presenter> {
        void showTabInfo(ApiRequestResponse2<HomeAllTabInfo> response);

        void hideLoading();

        void onSaveResult(boolean success, String msg);

        void showLoading();

        Context getContext();
    }

}
