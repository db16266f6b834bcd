/*
 * Defines the two sides of the guess screen. The presenter receives placeBet with the match info,
 * a bet type and the bet amount as a string. The view shows loading and messages, displays a match
 * list and gets the bet response through onBetResult.
 */
package com.lansator.bst.biz.ballking.guess;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

/**
 * MVP规范接口类
 * 用于管理竞猜页面 View和 Presenter
 * */
public interface GuessContract {

    interface GuessView extends BaseView<Presenter>{
        void showLoading();

        Context getContext();

        void showMessage(String msg);

        void hideLoading();

        /**
         * Receives the whole API response, so the view itself decides how to handle success or
         * failure.
         */
        void onBetResult(ApiRequestResponse2<ABaseModel> apiRequestResponse2);

        void showMatchList(List<LaunchBstModel.MatchListEntity> matchList);
    }

    interface Presenter extends BasePresenter{
        /**
         * The bet amount is passed as a string, not as a number.
         */
        void placeBet(MatchDataInfo info, int betType, String betCoin);

        /**
         * A detach hook the view can call when it goes away.
         */
        void onDetach();
    }
}
