/*
 * Forwards the related-analysis result to the presenter's view unchanged, errors included, and
 * leaves it to the view to show or hide the related section.
 */
package com.lansator.bst.biz.master.analysis;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.master.MasterAnalysisListItem;

import java.util.List;

class RelatedCallback implements ResultCallback<List<MasterAnalysisListItem>>{

    final MasterAnalysisDetailPresenter presenter;

    RelatedCallback(MasterAnalysisDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<MasterAnalysisListItem>> result) {
        presenter.view.onRelatedLoaded(result);
    }
}
