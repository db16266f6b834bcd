/*
 * Loads the promotion list. A successful body is parsed into LaunchBstModel items, which replace
 * the fragment's launchModels before refreshMatchList runs. onFinish then hides the progress and
 * calls notifyAction, after success and failure alike.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.ArrayList;

class BallPromotionListListener extends AbStringHttpResponseListener {
  final BallPromotionFragement fragment;

  BallPromotionListListener(BallPromotionFragement fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
  }

  @Override
  public void onFinish() {
    super.onFinish();
    fragment.dismissProgress();
    fragment.notifyAction();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    ArrayList<LaunchBstModel> list =
        JsonHelper.fromJsonList(content, LaunchBstModel.class);
    // Clearing first limits launchModels to this response instead of adding it to the previous
    // load.
    fragment.launchModels.clear();
    fragment.launchModels.addAll(list);
    fragment.refreshMatchList();
  }
}
