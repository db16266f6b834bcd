/*
 * Defines the two roles of the hot-match list. The presenter loads pages and toggles follow state.
 * The view draws the results, shows or hides a loading dialog, and supplies the Context that the
 * presenter's API is built with.
 */
package com.lansator.bst.biz.match.hotList;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.bst.model.home.match.HomeMatchListInfo;

public interface HotMatchContract {
    interface HotMatchView extends BaseView<HotMatchPresenter> {
        /**
         * page is the page index this response was requested for, where 1 is the first page after
         * a refresh.
         */
        void showList(ApiRequestResponse2<HomeMatchListInfo> result, int page);

        void showAttentionResult(ApiRequestResponse2<AttentionResultInfo> result, HomeMatchListInfo.ListEntity entity, int position);

        void showLoading();

        void hideLoading();

        Context getContext();
    }

    interface HotMatchPresenter extends BasePresenter {
        void toggleAttention(HomeMatchListInfo.ListEntity entity, int position);

        void loadMore();

        void onDetach();

        void refresh();
    }
}
