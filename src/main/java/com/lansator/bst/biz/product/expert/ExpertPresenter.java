/*
 * Presenter for the expert recommendation list. start and loadData fire two independent requests:
 * one for expert products, filtered by the tab type fixed at construction and the current filter
 * text, and one for advertisements. Each result returns through its own callback, which calls this
 * class's package-visible view field.
 */
package com.lansator.bst.biz.product.expert;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.product.expert.ProductExpertLoader;

/**
 * 名家推介的Presenter
 */

public class ExpertPresenter implements ExpertContract.Presenter {
    /**
     * Package-private so the callbacks in this package can reach the view.
     */
    ExpertContract.ExpertView view;
    //主tab选择类型
    private int tabType;
    //玩法筛选类型
    private String filterText;


    public ExpertPresenter(ExpertContract.ExpertView view, int type) {
        this.view = view;
        this.tabType = type;
    }

    @Override
    public void selectType(String t) {
        // Only stored here; the new filter takes effect on the next loadExperts call made through
        // loadData.
        filterText = t;
    }

    @Override
    public void start() {
        loadData();
    }

    @Override
    public void loadData() {
        loadExperts();
        loadAdvertise();
    }

    private void loadSingleNewCount(){
        ProductExpertLoader.loadSingleNewCount(view.getLoadingView(),new SingleNewCountCallback(this));
    }

    private void loadExperts() {
        ProductExpertLoader.loadExpertProducts(view.getLoadingView(), tabType, filterText, new ProductExpertCallback(this));
    }

    private void loadAdvertise(){
        AdvertiseApi.getAdvertises(view.getLoadingView().getActivity(), view.getLoadingView(), "",new AdvertiseCallback(this));
    }


}
