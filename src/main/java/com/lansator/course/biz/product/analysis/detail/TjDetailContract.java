package com.lansator.course.biz.product.analysis.detail;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.course.model.product.TjDetailInfo;

/**
 * The lesson page ({@link TjDetailFragment}) and its presenter.
 */
public interface TjDetailContract {

    interface View extends BaseView<Presenter> {
        Context getContext();

        void onDetailLoaded(ApiRequestResponse2<TjDetailInfo> response);

        void showProgress();

        void dismissProgress();

        /** A purchase made on the page has gone through (or not). */
        void onPayResult(boolean isSuccess, String msg);

        /** The draw offered after a purchase. */
        void onPrizeInfoLoaded(ApiRequestResponse2<PayAfterPrizeInfo> result);
    }

    interface Presenter {
        void load();

        /** Loads the page again after a purchase, and the draw it may bring. */
        void refreshAfterPay();
    }

    /** The host's toolbar: the page's title and what sharing it sends. */
    interface ShareListener {
        void onTitleReceived(String title);

        void onShareEntityLoaded(TjDetailInfo.ShareEntity shareEntity);
    }
}
