/*
 * Handles a permission grant during third-party login: it tells the login listener that binding
 * succeeded, then opens phone verification with the stored platform info and login type.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.permission.PermissionGrantedCallback;
import com.lansator.sportsapp.model.ThirdPlatformInfo;

import java.util.List;

class ThirdPlatformPermissionGrantCallback implements PermissionGrantedCallback {
  final PhoneLoginFragment ownerFragment;

  final ThirdPlatformInfo platformInfo;

  final int loginType;

  ThirdPlatformPermissionGrantCallback(PhoneLoginFragment fragment, ThirdPlatformInfo info, int loginType) {
    this.ownerFragment = fragment;
    this.platformInfo = info;
    this.loginType = loginType;
  }

  @Override
  public void onPermissionResult(List<String> permFailList, boolean fromRationale) {
    // Runs on every result, whatever permFailList holds.
    ownerFragment.loginListener.onBindSuccess();
    ownerFragment.openVerifyPhone(platformInfo,loginType);
  }
}
