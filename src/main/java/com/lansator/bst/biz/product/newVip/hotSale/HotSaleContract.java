/*
 * Defines the presenter and view pair for the hot-sale VIP list: the presenter loads data on
 * request, and the view receives either the flattened row list with its source response or an
 * error message.
 */
package com.lansator.bst.biz.product.newVip.hotSale;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.product.vip.GoldHotSaleList;

import java.util.List;

public interface HotSaleContract {

    interface HotSalePresenter extends BasePresenter {

        void loadData();

        void onDetach();
    }

    interface HotSaleView extends BaseView<HotSalePresenter> {

        /**
         * 精品方案列表
         */
        void showHotSaleList(List<Object> items, GoldHotSaleList hotSaleList);

        /**
         * 显示错误提示
         */
        void showError(String error);

        Context getContext();
    }
}
