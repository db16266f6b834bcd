/*
 * Delivers each page of expert results to the view and advances the page counter that the
 * presenter and this callback share.
 */
package com.lansator.bst.biz.homepage.newbie.expert;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.home.newbie.MeetingExpertListInfo;

/**
 * 推荐见面的高手
 */
class ExpertListCallback implements ResultCallback<MeetingExpertListInfo> {
    final MeetingExpertPresenter mPresenter;

    ExpertListCallback(MeetingExpertPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MeetingExpertListInfo> response) {
        // The view gets the page number before the increment, so 1 means the first page has just
        // loaded; the counter advances only on success with more pages pending.
        mPresenter.mView.showExperts(response,mPresenter.mPage);
        if (!response.hasError()&&response.getData().hasMore()){
            mPresenter.mPage++;
        }
    }
}
