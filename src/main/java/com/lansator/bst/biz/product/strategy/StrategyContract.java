/*
 * Pairs the strategy screen's interfaces: the presenter loads data, and the view shows the
 * StrategyInfo or an error and supplies the RxFragment that requests are tied to.
 */
package com.lansator.bst.biz.product.strategy;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.product.StrategyInfo;

public class StrategyContract {
    interface View2 extends BaseView<Presenter>{
        void  showStrategy(StrategyInfo info);

        void showError();

        com.trello.rxlifecycle2.components.support.RxFragment getLifecycleProvider();
    }

    interface Presenter extends BasePresenter {
        void loadData();
    }

}
