/*
 * Handles the response that carries a person count: the body is parsed into IsShowData with
 * JsonHelper, and a count of at least 10000 is passed to the fragment's showNumberTips.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.IsShowData;

class BallKingPersonCountListener extends AbStringHttpResponseListener {
  final BallKingFragment fragment;

  BallKingPersonCountListener(BallKingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    IsShowData isShowData =
        JsonHelper.fromJson(content, IsShowData.class);
    // A body that parses to null is dropped silently, and a failed request does nothing beyond the
    // base class.
    if (isShowData == null) {
      return;
    }
    //人数达到1万时显示提示
    if (isShowData.getPersons() >= 10000) {
      fragment.showNumberTips(isShowData.getPersons());
    }
  }
}
