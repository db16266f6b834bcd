/*
 * Declares the view and presenter interfaces of this screen's view–presenter pair. The view
 * receives a whole ApiRequestResponse2 of ProductStarInfo through showData, and the presenter
 * offers separate load, refresh, reload and detach entry points.
 */
package com.lansator.bst.biz.product.inexpensive;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.product.star.ProductStarInfo;

/**
 * 契约类.
 */
public interface ProductInexpensiveContract {
    interface ContractView extends BaseView<ContractPresenter> {

        void showLoading();

        void hideLoading();

        Context getContext();

        void refresh();

        void showData(ApiRequestResponse2<ProductStarInfo> data);
    }

    interface ContractPresenter extends BasePresenter {

        void loadData();

        void refreshData();

        void reload();

        void detach();
    }
}
