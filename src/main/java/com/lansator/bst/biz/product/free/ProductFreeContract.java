/*
 * Declares the presenter and view pair for the free product screen. The presenter loads data and
 * exposes release and onDetach for its owner to call. The view receives empty-state toggles, list
 * items, messages, the raw string result of a request, adverts and free info, and also provides a
 * Context.
 */
package com.lansator.bst.biz.product.free;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.product.ProductFreeInfo;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

public interface ProductFreeContract {

    interface ProductFreePresenter extends BasePresenter {
        void loadData();
        void release();
        void onDetach();
    }

    interface ProductFreeView extends BaseView<ProductFreePresenter> {
        void showEmpty();

        void hideEmpty();

        void showList(List<Object> items);

        void showMessage(String msg);

        /**
         * Receives the response with a plain String payload rather than a parsed model.
         */
        void onResult(ApiRequestResponse2<String> r);

        void showAdvertise(List<AdvertiseItem> items);

        void showFreeInfo(ProductFreeInfo.FreeEntity freeEntity);

        Context getContext();
    }
}
