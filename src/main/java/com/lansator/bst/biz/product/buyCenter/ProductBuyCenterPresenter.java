/*
 * Presenter for the buy center page. It loads the detail for one webId, keeps the result in
 * tjDetail, and toggles the expert's follow state through one of two APIs chosen by the detail's
 * type. start loads the detail through TjDetailCallback, which caches it only on success, and
 * toggleAttention does nothing until that cache holds an expert. The follow callbacks read and
 * update tjDetail and view through this object's package-visible fields. Picking a field opens
 * PayHelper's package dialog, and PayHelper's item callback reloads the detail.
 */
package com.lansator.bst.biz.product.buyCenter;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.bst.api.product.analysis.AnalysisServerApi;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.api.product.request.ProductRequests;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.product.ProductFieldListItem;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;

import java.util.Map;

public class ProductBuyCenterPresenter implements ProductBuyCenterContract.Presenter, PayHelper.ItemListener {
    private String webId;
    private ProductServerApi productApi;
    private AnalysisServerApi analysisApi;
    /**
     * Set only by TjDetailCallback on a successful load; the follow callbacks flip the expert's
     * flag in place.
     */
    TjDetailInfo tjDetail;
    ProductBuyCenterContract.View2 view;
    private Map<String, String> params = new ParamMap<>();
    private PayHelper payHelper;

    public ProductBuyCenterPresenter(ProductBuyCenterContract.View2 view, String webId) {
        this.view = view;
        this.webId = webId;
        // These params are built once here and reused by every detail reload.
        params.put("webId", webId);
        productApi = new ProductServerApi(view.getContext());
        analysisApi = new AnalysisServerApi(view.getContext());
        payHelper = new PayHelper(view.getContext());
        payHelper.setItemListener(this);
    }

    @Override
    public void detach() {
        productApi.dispose();
    }

    @Override
    public void toggleAttention() {
        // Before the detail has loaded, or when it has no expert, a toggle is ignored and no
        // loading indicator is shown.
        if (null == tjDetail || null == tjDetail.getExpert()) {
            return;
        }
        TjDetailInfo.ExpertEntity ex = tjDetail.getExpert();
        boolean attention = ex.isAttention();
        String expertId = ex.getExpertId();
        view.showLoading();
        // Type "1" goes to the analysis follow API; any other type, including null, goes to
        // bindGuess.
        if (TextUtils.equals("1", tjDetail.getType())) {
            updateAnalysisFollow(attention, expertId);
        } else {
            updateExpertFollow(attention, expertId);
        }
    }

    @Override
    public void start() {
        loadTjDetail();
    }

    private void updateExpertFollow(boolean attention, String expertId) {
        String status;
        // The status asks for the opposite state: an expert already followed sends "2", one not
        // followed sends "1".
        if (attention) {
            status = "2";
        } else {
            status = "1";
        }

        ResultCallback<ABaseModel> callback = new AttentionResultCallback(this, attention);
        ProductRequests.bindGuess(view.getContext(), expertId, status, callback);
    }

    private void loadTjDetail() {
        productApi.loadTjDetail(params, new TjDetailCallback(this));
    }

    private void updateAnalysisFollow(boolean attention, String expertId) {
        // The analysis API gets "0" when the expert is currently followed (attention true) and "1"
        // otherwise.
        String attentionStatus = attention ? "0" : "1";
        ResultCallback<StatusDefaultParser.StatusResult> callback = new ExpertAttentionCallback(this, attention);
        analysisApi.setAttention(attentionStatus, expertId, callback);
    }

    @Override
    public void selectField(ProductFieldListItem item) {
        // The view's context must be a FragmentActivity; any other context throws
        // ClassCastException here.
        payHelper.showPackageTips((FragmentActivity) view.getContext(), item.getFid(), item.getNum(), item.getPrice(), null);
    }

    @Override
    public void onItem(BstProductInfoItem item) {
        // Reloads the detail from the server after PayHelper reports an item.
        start();
    }
}
