/*
 * Presenter and view contract for the discovery screen. The presenter loads, refreshes and can be
 * detached. The view receives the index rows with a success flag and message, plus an
 * advertisement list.
 */
package com.lansator.discovery.home;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

/**
 * 功能:发现tab
 */

public interface DiscoveryContract {

    interface Presenter extends BasePresenter {
        void refresh();

        void detach();
    }

    interface View extends BaseView<Presenter> {
        /**
         * list is raw-typed because it carries mixed row objects.
         */
        void showIndex(boolean success, String msg, List list);

        void showAdvertise(List<AdvertiseItem> list);

        Context getContext();
    }
}
