/*
 * Declares the presenter and view pair for the VIP area. The view supplies a context and shows
 * area data, advertisements, loading and pay results. The presenter loads data, makes payments and
 * releases its API.
 */
package com.lansator.bst.biz.product.vip;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

/**
 * vip专区契约
 */

public interface VipAreaContract {
    interface Presenter extends BasePresenter {
        void loadData();

        /**
         * The outcome arrives later through View2.showPayResult.
         */
        void pay(String key, String productId);

        void onDetach();
    }

    interface View2 extends BaseView<Presenter> {
        void showLoading();

        void showVipArea(VipAreaInfo info);

        /**
         * On failure, alert holds the message from the response.
         */
        void showPayResult(String key, boolean isSuccess, String alert);

        void hideLoading();

        void showError();

        /**
         * VipAreaPresenter calls this in its constructor, so the context must be available before
         * the presenter is created.
         */
        Context getContext();

        void showAdvertises(List<AdvertiseItem> data);
    }

}
