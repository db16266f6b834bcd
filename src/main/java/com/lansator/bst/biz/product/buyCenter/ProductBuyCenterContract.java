/*
 * Defines the two sides of the buy center screen. The presenter loads detail, buys a chosen field
 * and toggles following the expert. The view shows loading, renders the detail response and
 * refreshes the follow label.
 */
package com.lansator.bst.biz.product.buyCenter;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.sportsapp.model.product.ProductFieldListItem;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;

public interface ProductBuyCenterContract {

    interface Presenter extends BasePresenter {
        /**
         * 选中场次
         *
         * @param selectedFieldItem 场次数据
         */
        void selectField(ProductFieldListItem selectedFieldItem);

        void detach();

        /**
         * 关注/取消关注
         */
        void toggleAttention();
    }

    interface View2 extends BaseView<Presenter> {

        /**
         * 展示详情
         *
         * @param response 详情
         */
        void showDetail(ApiRequestResponse2<TjDetailInfo> response);

        void showLoading();

        void hideLoading();

        /**
         * Called after a follow toggle; the fragment ignores both arguments and rereads the flag
         * from its cached detail.
         */
        void onAttentionChanged(boolean isAttention, String expertId);

        Context getContext();

    }
}
