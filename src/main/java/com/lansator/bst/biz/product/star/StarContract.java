/*
 * Defines the two sides of the star page: a presenter that loads data and sends toggle requests,
 * and a view that shows their results.
 */
package com.lansator.bst.biz.product.star;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;

import java.util.List;

public interface StarContract {
    interface StarPresenter extends BasePresenter {
        void toggleRemind();

        void detach();

        void toggleReceive();

        void toggleAttention();
    }

    interface StarView extends BaseView<StarPresenter> {
        void showLoading();

        void onStarInfoLoaded(boolean success, String msg, List<Object> data);

        void hideLoading();

        /**
         * Used by the presenter and its callbacks to build the API client and show toasts.
         */
        Context getContext();

        void notifyDataChanged();
    }
}
