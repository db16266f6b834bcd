/*
 * Ends a bet submission: hides the loading dialog, passes the result to the view, then posts a
 * sendPlaySuccess event on the default EventBus.
 */
package com.lansator.bst.biz.ballking.guess;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class GuessSubmitCallback implements ResultCallback<ABaseModel> {
  final GuessPresenter presenter;

  GuessSubmitCallback(GuessPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(ApiRequestResponse2<ABaseModel> result) {
    this.presenter.view.hideLoading();
    this.presenter.view.onBetResult(result);
    // Posted after every result, whether or not it has an error.
    EventBus.getDefault().post(new sendPlaySuccess());
  }
}
