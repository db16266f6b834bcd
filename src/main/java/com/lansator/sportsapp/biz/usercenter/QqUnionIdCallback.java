/*
 * Finishes a QQ third-party login. When the union id lookup returns, it asks the fragment's
 * presenter to bind the third-party account with the stored access token, open id, platform name
 * and source, and it passes the fragment as the listener.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.bst.api.account.AccountListeners.QqUnionIdListener;
import com.lansator.bst.model.account.QQUnionId;

class QqUnionIdCallback implements QqUnionIdListener {
  final PhoneLoginFragment ownerFragment;

  final String accessToken;

  final String openId;

  final com.umeng.socialize.bean.SHARE_MEDIA platform;

  final String source;

  QqUnionIdCallback(PhoneLoginFragment fragment, String accessToken, String openId,
      com.umeng.socialize.bean.SHARE_MEDIA platform, String source) {
    this.ownerFragment = fragment;
    this.accessToken = accessToken;
    this.openId = openId;
    this.platform = platform;
    this.source = source;
  }

  @Override
  public void onQqUnionIdResult(boolean success, QQUnionId response) {
    // A failed lookup still binds, using an empty union id in place of response.getUnionid(); the
    // fixed "1" argument is passed through as is.
    ownerFragment.thirdLoginPresenter.bindThirdPartyAccount(ownerFragment.getActivity().getApplicationContext(),
        PhoneLoginFragment.TAG, accessToken, openId, platform.name(), source, "1", success? response.getUnionid():"", ownerFragment);
  }
}
