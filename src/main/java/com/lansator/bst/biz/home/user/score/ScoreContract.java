/*
 * Pairs a presenter contract that adds an onDetach hook to BasePresenter with a view contract,
 * typed by that presenter, that supplies a Context.
 */
package com.lansator.bst.biz.home.user.score;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;

public interface ScoreContract {

    interface ScorePresenter extends BasePresenter {

        void onDetach();
    }

    interface ScoreView extends BaseView<ScorePresenter> {

        Context getContext();

    }
}
