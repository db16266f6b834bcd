/*
 * Pairs the World Cup view and presenter: the presenter pushes load results through
 * View2.showData, and the view drives loading and teardown through Presenter.
 */
package com.lansator.bst.biz.worldCup;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;

import java.util.List;

/**
 * 世界杯 Contract
 */
public interface WorldCupContract {

    // 业务 -> 视图
    interface View2 extends BaseView<WorldCupContract.Presenter> {
        void showData(boolean isSuccess, String alert, List items);
        Context getContext();
    }

    // 视图 -> 业务
    interface Presenter extends BasePresenter {
        void loadData();

        void stop();

        void detach();
    }
}
