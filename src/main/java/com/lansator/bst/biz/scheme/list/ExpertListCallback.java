/*
 * Forwards the expert-list response to the presenter's view through showExperts, passing the whole
 * ApiRequestResponse2 unchanged, so the view also receives failed responses and must check them
 * itself.
 */
package com.lansator.bst.biz.scheme.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.scheme.SchemeExpert;

import java.util.List;

class ExpertListCallback implements ResultCallback<List<SchemeExpert>> {
  final SchemeListPresenterImpl presenter;

  ExpertListCallback(SchemeListPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(ApiRequestResponse2<List<SchemeExpert>> result) {
    presenter.view.showExperts(result);
  }
}
