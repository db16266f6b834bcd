package com.lansator.course.biz.product.analysis.detail;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.course.model.product.TjDetailInfo;

/**
 * The analysis page ({@link AnalysisDetailFragment}) and its presenter.
 */
public interface AnalysisDetailContract {

    interface View2 extends BaseView<Presenter> {
        Context getContext();

        void onDetailResult(ApiRequestResponse2<TjDetailInfo> response);

        /** success false carries the message to show. */
        void onAttentionResult(boolean success, String msg);

        void showLoading();

        void hideLoading();

        void onPrizeResult(ApiRequestResponse2<PayAfterPrizeInfo> response);
    }

    interface Presenter {
        void loadDetail();

        /** Loads the page again (pull to refresh, after a purchase). */
        void refresh();

        /** Follows the expert, or stops following when attended is true. */
        void changeAttention(boolean attended, String expertId);

        /** The draw offered after a purchase. */
        void loadPayPrize();

        /** Drops the requests still running. */
        void detach();
    }
}
