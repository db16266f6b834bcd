/*
 * Pairs a view and a presenter interface for the pack screen: the view side reports messages and
 * completion, and the presenter side loads data by type and receives the loaded PackWinModel.
 */
package com.lansator.bst.biz.product.win;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.sportsapp.model.product.PackWinModel;

public interface PackWinContract {

    interface PackWinView extends BasePresenter{

        void showMessage(String message);

        void onComplete();
    }

    interface PackWinPresenter extends BaseView<PackWinView>{

        void loadData(String type);

        void onDataLoaded(PackWinModel dataBean);
    }
}
