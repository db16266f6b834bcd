package com.lansator.course.biz.score.detail;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.score.MatchScoreInfo;

/**
 * The match score page's header ({@link MatchScoreActivity}) and its presenter.
 */
public interface MatchScoreContract {

    interface ScoreView extends BaseView<Presenter> {
        Context getContext();

        void onMatchInfoLoaded(MatchScoreInfo info);

        void onLoadError();

        /** The follow state was changed; wasAttention is the state before the change. */
        void onAttentionChanged(boolean wasAttention);
    }

    interface Presenter extends BasePresenter {
        void loadMatchInfo();

        /** Follows the match, or unfollows it when isAttention is true. */
        void changeAttention(boolean isAttention);

        void detach();
    }
}
