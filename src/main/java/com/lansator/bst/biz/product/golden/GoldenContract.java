/*
 * Pairs a view interface with a presenter interface for the golden-top screen. The presenter
 * refreshes, loads star info and detaches. The view shows loading, the star-info response, an
 * empty state and the receive state.
 */
package com.lansator.bst.biz.product.golden;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.product.star.ProductStarInfo;

public interface GoldenContract {

    interface GoldenView extends BaseView<GoldenPresenter> {

        void showLoading();

        void hideLoading();

        /**
         * Receives the whole response wrapper, so the view itself must check for success before
         * using the payload.
         */
        void showStarInfo(ApiRequestResponse2<ProductStarInfo> infoResponse);

        void refreshReceiveState();

        void showEmpty();

        Context getContext();
    }

    interface GoldenPresenter extends BasePresenter {

        void onRefresh();

        void loadStarInfo();

        void detach();

    }
}
