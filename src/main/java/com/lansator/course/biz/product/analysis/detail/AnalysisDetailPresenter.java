/*
 * Presents the lesson page through TjDetailContract. It fetches one product's detail by id and
 * free flag and hands each answer straight to the view. After a purchase it reloads that detail
 * behind a progress indicator and separately asks for the after-purchase draw. The constructor
 * registers the presenter with the view, so the view holds it from construction on.
 */
package com.lansator.course.biz.product.analysis.detail;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.pay.PayServerApi;
import com.lansator.course.api.product.analysis.AnalysisServerApi;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.course.model.product.TjDetailInfo;

/**
 * Loads a lesson (课时) by its id; free tells the server whether it was opened as a free one.
 */
public class AnalysisDetailPresenter implements TjDetailContract.Presenter {

    private final String productId;
    private final int free;
    private final TjDetailContract.View view;

    public AnalysisDetailPresenter(String productId, int free, TjDetailContract.View view) {
        this.productId = productId;
        this.free = free;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void load() {
        // Without a context no API object can be built, so the call quietly does nothing instead
        // of failing.
        if (view.getContext() == null) {
            return;
        }
        new AnalysisServerApi(view.getContext()).getTjDetail(productId, free, new ApiCallback<TjDetailInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<TjDetailInfo> response) {
                view.onDetailLoaded(response);
            }
        });
    }

    @Override
    public void refreshAfterPay() {
        if (view.getContext() == null) {
            return;
        }
        // The view is told the purchase went through before anything reloads. The detail and prize
        // requests then run independently, so their answers may arrive in either order.
        view.onPayResult(true, "");
        view.showProgress();
        new AnalysisServerApi(view.getContext()).getTjDetail(productId, free, new ApiCallback<TjDetailInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<TjDetailInfo> response) {
                // Progress is hidden before the detail is delivered, whether or not the response
                // carries an error.
                view.dismissProgress();
                view.onDetailLoaded(response);
            }
        });
        new PayServerApi(view.getContext()).getPayAfterPrize(new ApiCallback<PayAfterPrizeInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<PayAfterPrizeInfo> response) {
                view.onPrizeInfoLoaded(response);
            }
        });
    }
}
