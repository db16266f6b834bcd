/*
 * Handles a permission denial in the same way as the grant callback: it reports bind success and
 * opens phone verification, so the flow goes on without the permission.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.lansator.lib.permission.PermissionDeniedCallback;
import com.lansator.sportsapp.model.ThirdPlatformInfo;

import java.util.List;

class ThirdPlatformPermissionHandler implements PermissionDeniedCallback {
  final PhoneLoginFragment ownerFragment;

  final ThirdPlatformInfo platformInfo;

  final int loginType;

  ThirdPlatformPermissionHandler(PhoneLoginFragment fragment, ThirdPlatformInfo info, int loginType) {
    this.ownerFragment = fragment;
    this.platformInfo = info;
    this.loginType = loginType;
  }

  @Override
  public boolean onPermissionDenied(List<String> permFailList, boolean alwaysDenied) {
    ownerFragment.loginListener.onBindSuccess();
    ownerFragment.openVerifyPhone(platformInfo,loginType);
    return true;
  }
}
