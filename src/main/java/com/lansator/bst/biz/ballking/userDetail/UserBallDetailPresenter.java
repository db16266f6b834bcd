package com.lansator.bst.biz.ballking.userDetail;

/**
 * Presenter of the ball detail screen. Its view is told whether the reply bar shows for the row
 * type in view.
 */
public class UserBallDetailPresenter {

    public interface UserBallDetailView {
        void onReplyVisibilityChanged(boolean itemVisisble, int itemType);
    }

    private UserBallDetailView view;

    public UserBallDetailPresenter(UserBallDetailView view) {
        this.view = view;
    }

    public void attachView(UserBallDetailView view) {
        this.view = view;
    }
}
