/*
 * Passes the filter response, errors included, straight to the presenter's view, so showFilter
 * alone decides how a failed or empty result is shown.
 */
package com.lansator.bst.biz.homepage.actuary;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.ai.AIListFilterInfo;

class FilterLoadCallback implements ResultCallback<AIListFilterInfo> {
  final ActuarialPresenterImpl presenter;

  FilterLoadCallback(ActuarialPresenterImpl actuarialPresenter) {
    this.presenter = actuarialPresenter;
  }

  @Override
  public void onResult(ApiRequestResponse2<AIListFilterInfo> response2) {
    this.presenter.view.showFilter(response2);
  }
}
