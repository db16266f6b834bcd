/*
 * Declares the two sides of a presenter–view pair for this screen. The presenter is told when a
 * product has loaded and can be detached. The view exposes its Context and methods to show
 * banners, the AI list, errors and toasts, and it receives a product request's response together
 * with the product it concerns.
 */
package com.lansator.bst.biz.product.newVip.newbie;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.vip.HotProductBean;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

public interface ProductNewbieContract {

    interface ProductNewbiePresenter extends BasePresenter {

        void onProductLoaded(HotProductBean product);

        void detach();
    }

    interface ProductNewbieView extends BaseView<ProductNewbiePresenter> {

        Context getContext();

        void showBanners(List<AdvertiseItem> advertiseItemList);

        void showAiList(List<Object> aiList);

        void showError(String error);

        void showToast(String message);

        void onProductResult(ApiRequestResponse2<ABaseModel> response, HotProductBean productBean);
    }
}
