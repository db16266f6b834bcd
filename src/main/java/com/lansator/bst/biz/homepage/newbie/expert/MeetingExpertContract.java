/*
 * Ties the expert list screen to its presenter: the presenter loads, reloads and pages the list
 * and toggles follow state, and reports back only through the view's two result callbacks, while
 * the view also supplies the Context used to build the API.
 */
package com.lansator.bst.biz.homepage.newbie.expert;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.home.newbie.MeetingExpertListInfo;

/**
 * 推荐见面的高手
 */
public interface MeetingExpertContract {
    interface View2 extends BaseView<Presenter> {

        void showExperts(ApiRequestResponse2<MeetingExpertListInfo> response, int page);

        void onAttentionResult(boolean result, String msg, int position);

        Context getContext();
    }

    interface Presenter extends BasePresenter{
        void refresh();

        void detach();

        void toggleAttention(MeetingExpertListInfo.ExpertEntity entity, int position);

        void loadMore();
    }
}
