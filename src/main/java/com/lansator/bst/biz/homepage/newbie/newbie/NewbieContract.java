/*
 * Declares the presenter and view pair for the paged list. The fragment calls refresh,
 * loadNextPage or requestWithParams, and the presenter answers through showList and showFilter.
 * detach is called from the fragment's onDestroyView.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.home.homepage.HomeFilterType;
import com.lansator.bst.model.home.newbie.NewbieParkListInfo;

import java.util.List;
import java.util.Map;

public interface NewbieContract {

    interface Presenter extends BasePresenter {
        void refresh();

        void loadNextPage();

        void requestWithParams(Map<String, Object> params);

        void detach();
    }

    interface View2 extends BaseView<Presenter> {

        void showList(ApiRequestResponse2<NewbieParkListInfo> response, int pageIndex);

        void showFilter(ApiRequestResponse2<List<HomeFilterType>> response);

        Context getContext();
    }
}
