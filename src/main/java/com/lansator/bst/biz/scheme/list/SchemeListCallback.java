/*
 * Delivers a scheme-list response to the view and advances the presenter's page counter only when
 * the request succeeded and the data reports another page, so the next loadMore asks for that
 * page.
 */
package com.lansator.bst.biz.scheme.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.scheme.SchemeListInfo;

class SchemeListCallback implements ResultCallback<SchemeListInfo> {
  final SchemeListPresenterImpl presenter;

  SchemeListCallback(SchemeListPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(ApiRequestResponse2<SchemeListInfo> result) {
    presenter.view.hideLoading();
    // Read before the increment below, so for a page-1 response the view gets 1 even when page
    // then becomes 2.
    presenter.view.showSchemes(result, presenter.page);
    if (!result.hasError() && result.getData().isHasNext()) {
      presenter.page++;
    }
  }
}
