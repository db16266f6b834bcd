/*
 * Turns an analysis response into one showAnalysis call, then advances the presenter's page when
 * the server reports more pages.
 */
package com.lansator.bst.biz.homepage.actuary;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ActuaryAnalysisModel;

class AnalysisLoadCallback implements ResultCallback<ActuaryAnalysisModel> {
  final ActuarialPresenterImpl presenter;

  AnalysisLoadCallback(ActuarialPresenterImpl actuarialPresenter) {
    this.presenter = actuarialPresenter;
  }

  @Override
  public void onResult(ApiRequestResponse2<ActuaryAnalysisModel> response2) {
    if (response2.hasError()) {
      // The page passed to the view is always the one just requested, read before any increment;
      // failures carry the alert or the model's error message, with null data.
      this.presenter.view.showAnalysis(this.presenter.pageIndex, false, response2.getAlert(), null);
    } else {
      ActuaryAnalysisModel model = response2.getData();
      // Only status 1 counts as success here.
      if (model.getStatus() == 1) {
        ActuaryAnalysisModel.DataBeanX dataBeanX = model.getData();
        this.presenter.view.showAnalysis(this.presenter.pageIndex, true, "", dataBeanX);
        if (dataBeanX.isHasNext()) {
          this.presenter.pageIndex = this.presenter.pageIndex + 1;
        }
        return;
      }

      this.presenter.view.showAnalysis(this.presenter.pageIndex, false, model.getErrMsg(), null);
    }
  }
}
