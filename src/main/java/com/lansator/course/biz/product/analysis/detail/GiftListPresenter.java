/*
 * Backs the analysis page through AnalysisDetailContract. It loads one analysis by id and free
 * flag, follows or unfollows an expert, and fetches the after-purchase draw, passing each answer
 * to the view. The two API objects are created lazily from the view's context and share one
 * detached flag with every callback. detach disposes both and sets the flag so answers arriving
 * later are dropped. The next loadDetail clears the flag, and the next call that needs an API
 * object builds a fresh one.
 */
package com.lansator.course.biz.product.analysis.detail;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.http.RequestParams;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.CourseRequest;
import com.lansator.course.api.pay.PayServerApi;
import com.lansator.course.api.product.analysis.AnalysisServerApi;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.course.model.product.TjDetailInfo;

/**
 * Loads an analysis (推荐) with its expert and the draw offered after buying it, and follows or
 * unfollows the expert.
 */
public class GiftListPresenter implements AnalysisDetailContract.Presenter {

    private final String id;
    private final int free;
    private final AnalysisDetailContract.View2 view;
    private AnalysisServerApi analysisApi;
    private PayServerApi payApi;
    /**
     * Set by detach and cleared only by loadDetail. After detach, attention and prize answers stay
     * suppressed until the detail is loaded again.
     */
    private boolean detached;

    public GiftListPresenter(String id, int free, AnalysisDetailContract.View2 view) {
        this.id = id;
        this.free = free;
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * Built on first use. After detach nulls it, the next call builds a new one from the view's
     * current context.
     */
    private AnalysisServerApi analysisApi() {
        if (analysisApi == null) {
            analysisApi = new AnalysisServerApi(view.getContext());
        }
        return analysisApi;
    }

    private PayServerApi payApi() {
        if (payApi == null) {
            payApi = new PayServerApi(view.getContext());
        }
        return payApi;
    }

    @Override
    public void loadDetail() {
        if (view.getContext() == null) {
            return;
        }
        detached = false;
        analysisApi().getTjDetail(id, free, new ApiCallback<TjDetailInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<TjDetailInfo> response) {
                if (!detached) {
                    view.onDetailResult(response);
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Reloads only the detail; the prize draw is fetched separately through loadPayPrize.
        loadDetail();
    }

    @Override
    public void changeAttention(boolean attended, String expertId) {
        if (view.getContext() == null) {
            return;
        }
        RequestParams params = CourseRequest.userParams(view.getContext());
        params.put("expertId", expertId);
        view.showLoading();
        // attended true picks the cancel URL and false the set URL, so the caller passes the
        // current follow state, not the wanted one.
        CourseRequest.postModel(view.getContext(), attended ? ApiUrls.CANCEL_ATTENTION_URL : ApiUrls.SET_ATTENTION,
                params, ABaseModel.class, new CourseRequest.Result<ABaseModel>() {
                    @Override
                    public void onResult(boolean success, String message, ABaseModel data) {
                        if (detached) {
                            return;
                        }
                        view.hideLoading();
                        // Success needs both the request's success and the server's code 0. On
                        // failure the text is the model's own message when a model came back,
                        // otherwise the request's message.
                        boolean ok = success && data.getCode() == 0;
                        view.onAttentionResult(ok, ok ? "" : (data == null ? message : data.getActualMsg()));
                    }
                });
    }

    @Override
    public void loadPayPrize() {
        if (view.getContext() == null) {
            return;
        }
        payApi().getPayAfterPrize(new ApiCallback<PayAfterPrizeInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<PayAfterPrizeInfo> response) {
                if (!detached) {
                    view.onPrizeResult(response);
                }
            }
        });
    }

    @Override
    public void detach() {
        // The flag is set before disposing, so any callback delivered afterwards is ignored.
        detached = true;
        if (analysisApi != null) {
            analysisApi.dispose();
            analysisApi = null;
        }
        if (payApi != null) {
            payApi.dispose();
            payApi = null;
        }
    }
}
