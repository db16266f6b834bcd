/*
 * Drives the VIP area screen. start loads advertisements and area data through two separate
 * requests whose callbacks write to the view. pay shows loading and sends a request whose callback
 * hides it again. onDetach disposes the API.
 */
package com.lansator.bst.biz.product.vip;

import android.support.v4.app.Fragment;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.product.vip.VIPAreaApi;

/**
 * vip专区主持
 */

public class VipAreaPresenter implements VipAreaContract.Presenter {
    /**
     * Package-private so the callback classes can reach the view through the presenter.
     */
    VipAreaContract.View2 view;
    private VIPAreaApi api;

    public static final String TYPE_FIRST = "295";
    public static final String TYPE_SECOND = "296";

    public VipAreaPresenter(VipAreaContract.View2 view) {
        this.view = view;
        // The view's context must already be available here, so the view has to be usable when the
        // presenter is constructed.
        api = new VIPAreaApi(view.getContext());
    }

    @Override
    public void start() {
        loadData();
    }

    @Override
    public void loadData() {
        // The two requests are not ordered; either reply may reach the view first.
        loadAdvertises();
        loadVipArea();

    }

    private void loadAdvertises() {
        String type = "";
        AdvertiseApi.getAdvertises(view.getContext(), (Fragment) null, type, new AdvertiseCallback(this));

    }

    private void loadVipArea() {
        api.loadVipArea(new VipAreaCallback(this));
    }


    @Override
    public void pay(String key, String productId) {
        view.showLoading();
        // The loading indicator stays visible until PayCallback hides it, whether the payment
        // succeeds or fails.
        api.receiveGoldNo(key, productId, new PayCallback(this, productId));
    }


    @Override
    public void onDetach() {
        api.dispose();
    }


}
