/*
 * Loads one analysis for a match id and then its related analyses. Start and refresh both call
 * loadDetail; DetailCallback reports to the view and on success calls loadRelated, and
 * RelatedCallback reports that result to the view. onDetach disposes the server API.
 */
package com.lansator.bst.biz.master.analysis;

import com.lansator.bst.api.master.MasterServerApi;
import com.lansator.bst.api.product.analysis.AnalysisServerApi;

public class MasterAnalysisDetailPresenter implements MasterAnalysisDetailContract.Presenter {

    private String matchId;

    /**
     * Package-private so the callbacks can reach the view.
     */
    MasterAnalysisDetailContract.View2 view;

    private AnalysisServerApi analysisApi;
    private MasterServerApi serverApi;

    public MasterAnalysisDetailPresenter(String matchId, MasterAnalysisDetailContract.View2 view) {
        this.view = view;
        this.matchId = matchId;
        serverApi = new MasterServerApi(view.getContext());
        analysisApi = new AnalysisServerApi(view.getContext());
    }


    final void loadRelated() {
        serverApi.getRelationAnalysis(matchId, new RelatedCallback(this));
    }

    @Override
    public void onDetach() {
        serverApi.dispose();
    }

    @Override
    public void start() {
        loadDetail();
    }

    private void loadDetail() {
        serverApi.getAnalysisDetail(matchId,
                new DetailCallback(this));
    }

    @Override
    public void refresh() {
        loadDetail();
    }
}
