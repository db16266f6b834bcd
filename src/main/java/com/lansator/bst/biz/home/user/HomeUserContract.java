/*
 * Declares both sides of the home user screen: View2 shows columns, follow results, loading and
 * errors, and the Presenter drives it. HomeUserPresenterImpl builds its APIs from
 * View2.getContext, so the view must already be able to supply a Context when the presenter is
 * constructed.
 */
package com.lansator.bst.biz.home.user;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.bst.model.home.user.HomeUserColumn;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

public interface HomeUserContract {

    interface View2 extends BaseView<Presenter> {

        void onAttentionResult(ApiRequestResponse2<AttentionResultInfo> resp, MatchScoresItem item, int position);

        void showUserColumns(HomeUserColumn data);

        void showLoading();

        void hideLoading();

        void showError(String msg);

        Context getContext();
    }


    interface Presenter extends BasePresenter {

        void toggleAttention(MatchScoresItem item, int position);

        void onDetach();
    }
}
