/*
 * Pairs the expert page's view and presenter. The presenter loads data and switches type. The view
 * is told to show adverts, experts, new counts or an error, to hide its refresh indicator, and to
 * hand back a BaseFragment for loading.
 */
package com.lansator.bst.biz.product.expert;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.bst.model.product.expert.SingleNewCount;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

public interface ExpertContract {

    interface ExpertView extends BaseView<Presenter>{

        void showAdvertises(List<AdvertiseItem> items);

        void showExperts(ProductExpertModel data);

        void showNewCount(SingleNewCount model);

        BaseFragment getLoadingView();

        void hideRefresh();

        void showError(String alert);
    }

    interface Presenter extends BasePresenter{
        void selectType(String type);

        /**
         * 加载数据
         */
        void loadData();
    }
}
