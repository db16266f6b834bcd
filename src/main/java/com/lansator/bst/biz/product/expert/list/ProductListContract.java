/*
 * Defines the view and presenter roles for the product list screens, along with the argument and
 * request parameter keys and the code values they share. The view receives results through
 * showList or showError and supplies the Context the presenters need to build requests. Both
 * presenters here load on start and take extra parameters through setParams.
 */
package com.lansator.bst.biz.product.expert.list;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.product.ProductListTypeModel;

import java.util.Map;

/**
 * 产品列表
 */
public interface ProductListContract {

    /**
     * 参数key sports
     */
    String SPORTS = "sports";
    /**
     * 参数key kind
     */
    String KIND = "kind";
    /**
     * 参数key type
     */
    String TYPE = "type";

    /**
     * Values for the type key; SportsProductListFragment also uses TYPE_0, TYPE_1 and TYPE_2 as
     * values for the sports key.
     */
    String TYPE_0 = "0";
    String TYPE_1 = "1";
    String TYPE_2 = "2";

    String KIND_0 = "0";
    String KIND_1 = "1";
    String KIND_2 = "2";
    String KIND_3 = "3";
    String KIND_4 = "4";
    String KIND_5 = "5";
    String KIND_6 = "6";
    String KIND_7 = "7";

    interface ProductListView extends BaseView<ProductListPresenter> {

        /**
         * 显示数据
         */
        void showList(ProductListTypeModel data);

        /**
         * 显示错误信息
         */
        void showError(String alert);

        /**
         * 获取上下文
         */
        Context getContext();
    }

    interface ProductListPresenter extends BasePresenter {
        /**
         * 传递参数
         */
        void setParams(Map<String, String> params);

        void onDetach();
    }
}
