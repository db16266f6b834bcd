/*
 * Handles the match list response: an error's alert goes to the view's showMessage; otherwise the
 * presenter flattens the data with toMatchEntities and the view displays it.
 */
package com.lansator.bst.biz.ballking.guess;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

class MatchListLoadCallback implements ResultCallback<List<LaunchBstModel>> {
  final GuessPresenter presenter;

  MatchListLoadCallback(GuessPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(ApiRequestResponse2<List<LaunchBstModel>> result) {
    if (result.hasError()) {
      presenter.view.showMessage(result.getAlert());
    } else {
      // getData is read only on the success path, so the conversion never runs on an error
      // response.
      List<LaunchBstModel> list = result.getData();
      this.presenter.view.showMatchList(this.presenter.toMatchEntities(list));
    }
  }
}
