/*
 * Defines the contract between the carefree package screen and its presenter. The view receives
 * the package response and the ad list, and exposes a Context that the presenter uses to build its
 * API clients; the presenter adds a detach hook.
 */
package com.lansator.bst.biz.product.carefree;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.product.CarefreePackageInfo;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

public interface CarefreeContract {
    interface CarefreeView extends BaseView<CarefreePresenter> {
        /**
         * 活动包的结果
         *
         * @param response 响应
         */
        void showPackageResult(ApiRequestResponse2<CarefreePackageInfo> response);

        /**
         * 广告结果
         *
         * @param list 数据集
         */
        void showAdvertises(List<AdvertiseItem> list);

        /**
         * 返回上下文
         *
         * @return 上下文
         */
        Context getContext();
    }

    /**
     * The fragment calls onDetach from its onDestroyView.
     */
    interface CarefreePresenter extends BasePresenter {
        /**
         * 解除绑定
         */
        void onDetach();
    }
}
