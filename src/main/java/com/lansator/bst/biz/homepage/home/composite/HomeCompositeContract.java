/*
 * Pairs the presenter and view of the composite home screen. The presenter starts, searches and
 * detaches its requests. The view receives the index result, the advertisement list and state
 * changes, and it supplies the context that the presenter's APIs are built with.
 */
package com.lansator.bst.biz.homepage.home.composite;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.home.composite.HomeCompositeIndexInfo;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

public interface HomeCompositeContract {

    interface ContractPresenter extends BasePresenter {
        void detach();

        /**
         * 搜索
         *
         * @param keyword 关键字
         */
        void search(String keyword);
    }

    interface ContractView extends BaseView<ContractPresenter> {
        /**
         * 首页-综合 数据请求完成后回调
         */
        void onIndexLoaded(ApiRequestResponse2<HomeCompositeIndexInfo> data);

        void onAdvertiseLoaded(List<AdvertiseItem> data);

        /**
         * 显示状态
         */
        void showEmpty();

        Context getContext();
    }
}
