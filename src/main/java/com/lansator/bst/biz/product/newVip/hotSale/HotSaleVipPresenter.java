/*
 * Fetches the hot-sale list for its view: start and loadData both issue one request through
 * VIPAreaApi with a VipAreaCallback bound to this presenter, which reads the view field to report
 * back; onDetach disposes the API.
 */
package com.lansator.bst.biz.product.newVip.hotSale;

import com.lansator.bst.api.product.vip.VIPAreaApi;

public class HotSaleVipPresenter implements HotSaleContract.HotSalePresenter {
    private VIPAreaApi api;

    public HotSaleVipPresenter(HotSaleContract.HotSaleView view) {
        this.view = view;
        api = new VIPAreaApi(view.getContext());
    }

    HotSaleContract.HotSaleView view;

    private void requestHotSaleList() {
        api.loadGoldHotSale(new VipAreaCallback(this));
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadData();
    }

    @Override
    public void loadData() {
        requestHotSaleList();
    }
}
