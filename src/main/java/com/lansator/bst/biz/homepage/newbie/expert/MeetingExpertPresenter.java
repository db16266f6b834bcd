/*
 * Turns view requests into API calls for the expert list and for follow changes, always asking for
 * 20 experts per page. It keeps the page counter that ExpertListCallback advances, and the view
 * that both callbacks report to.
 */
package com.lansator.bst.biz.homepage.newbie.expert;

import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.course.model.home.newbie.MeetingExpertListInfo;

/**
 * 推荐见面的高手
 */
public class MeetingExpertPresenter implements MeetingExpertContract.Presenter {
    MeetingExpertContract.View2 mView;

    private HomeServerApi mApi;

    /**
     * 1-based page to request next; start and refresh reset it to 1, and it grows only after a
     * successful reply that reports more pages.
     */
    int mPage = 1;


    public MeetingExpertPresenter(MeetingExpertContract.View2 view) {
        mView = view;
        mApi = new HomeServerApi(view.getContext());
    }

    @Override
    public void detach() {
        mApi.dispose();
    }

    @Override
    public void start() {
        mPage = 1;
        requestExperts();
    }

    private void requestExperts() {
        mApi.loadMeetingExperts(mPage, 20, new ExpertListCallback(this));
    }

    @Override
    public void toggleAttention(MeetingExpertListInfo.ExpertEntity entity, int position) {
        // The request asks for the opposite of the entity's current follow state: "0" when already
        // followed, "1" otherwise.
        String status = entity.isAttention() ? "0" : "1";
        mApi.submitRequest(status, entity.getExpertId(), new AttentionCallback(this, position, entity));
    }

    @Override
    public void loadMore() {
        requestExperts();
    }

    @Override
    public void refresh() {
        mPage=1;
        requestExperts();
    }

}
