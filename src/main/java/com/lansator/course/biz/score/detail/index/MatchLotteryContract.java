package com.lansator.course.biz.score.detail.index;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.score.MatchScoreOdds;

import java.util.List;

/**
 * One odds kind of a match ({@link MatchLotteryFragment}): the companies' odds and their history.
 */
public interface MatchLotteryContract {

    interface View2 extends BaseView<Presenter> {
        /** The companies' odds, never null. */
        void onDataLoaded(List<MatchScoreOdds> list);

        void onLoadFailed();
    }

    interface Presenter extends BasePresenter {
        void reload();
    }
}
