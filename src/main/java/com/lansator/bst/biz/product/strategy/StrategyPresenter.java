/*
 * Presenter for the strategy screen: start calls loadData, which requests strategy info tied to
 * the view's lifecycle provider and sends the result to a StrategyInfoCallback that updates the
 * same view.
 */
package com.lansator.bst.biz.product.strategy;

import com.lansator.bst.api.product.strategy.StrategyApiHelper;

public class StrategyPresenter implements StrategyContract.Presenter {
    StrategyContract.View2 view;

    public StrategyPresenter(StrategyContract.View2 view) {
        this.view = view;
    }

    @Override
    public void start() {
        loadData();
    }

    @Override
    public void loadData() {
        StrategyApiHelper.getStrategyInfo(view.getLifecycleProvider(), new StrategyInfoCallback(this));
    }
}
