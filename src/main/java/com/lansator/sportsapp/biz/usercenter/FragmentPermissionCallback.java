/*
 * Starts one-key login for PhoneLoginFragment once a permission result arrives. It shows the
 * fragment's loading state and hands the activity, plus the fragment as login result listener, to
 * the third-party login helper.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.content.Context;

import com.lansator.lib.api.OddsApi;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class FragmentPermissionCallback implements PermissionGrantedCallback {
  final PhoneLoginFragment fragment;

  FragmentPermissionCallback(PhoneLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPermissionResult(List<String> permFailList, boolean fromRationale) {
    // Acts only when the result comes from the rationale path; any other result does nothing.
    if (fromRationale) {
        fragment.showLoading();
        fragment.thirdPartyLoginHelper.loginOneKey((Context) fragment.getActivity(), (OddsApi.LoginResultListener) fragment);
    }
  }
}
