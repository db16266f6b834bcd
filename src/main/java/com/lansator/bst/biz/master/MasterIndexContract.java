package com.lansator.bst.biz.master;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.master.MasterIndexInfo;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

/**
 * The interface Master index contract.
 */
public interface MasterIndexContract {
    /**
     * The interface Presenter.
     */
    interface Presenter extends BasePresenter {
        /**
         * Called when the page is pulled to refresh.
         */
        void refresh();
    }

    /**
     * The interface View 2.
     */
    interface View2 extends BaseView<Presenter> {
        /**
         * On index loaded.
         *
         * @param response the response
         */
        void onIndexLoaded(ApiRequestResponse2<MasterIndexInfo> response);

        /**
         * On banners loaded.
         *
         * @param banners the banners
         */
        void onBannersLoaded(List<AdvertiseItem> banners);

        /**
         * Gets context.
         *
         * @return the context
         */
        Context getContext();
    }
}
