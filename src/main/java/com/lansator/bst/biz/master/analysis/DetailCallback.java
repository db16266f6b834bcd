/*
 * Hands the analysis detail result to the presenter's view, success or error, and asks the
 * presenter to load related analyses only on success, so related items never load for a failed
 * detail.
 */
package com.lansator.bst.biz.master.analysis;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.master.MasterAnalysisDetailInfo;

class DetailCallback implements ResultCallback<MasterAnalysisDetailInfo>{

    final MasterAnalysisDetailPresenter presenter;

    DetailCallback(MasterAnalysisDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MasterAnalysisDetailInfo> result) {
        presenter.view.onDetailLoaded(result);
        if (!result.hasError()){
            presenter.loadRelated();
        }
    }
}
