/*
 * Receives the mobile-binding tip from the server and shows it in the dialog's bindTipsTv, hiding
 * that view when the tip is empty.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.account.MobileBindTipInfo;
import com.lansator.sportsapp.util.SpanUtil;

class BindMobileTipCallback implements ResultCallback<MobileBindTipInfo> {
  final BindMobileDialog ownerDialog;

  BindMobileTipCallback(BindMobileDialog dialog) {
    ownerDialog = dialog;
  }

  @Override
  public void onResult(ApiRequestResponse2<MobileBindTipInfo> response) {
    // On an error response, nothing changes: the tip view keeps the visibility and text it had.
    if (!response.hasError()) {
      MobileBindTipInfo info = response.getData();
      if (TextUtils.isEmpty(info.getTip())) {
        ownerDialog.bindTipsTv.setVisibility(View.GONE);
      } else {
        ownerDialog.bindTipsTv.setVisibility(View.VISIBLE);
        // The tip is coloured with the view's current text colour, passed as the only entry in the
        // colour array.
        Spanned s = SpanUtil.buildColoredText(info.getTip(), new int[]{ownerDialog.bindTipsTv.getCurrentTextColor()});
        ownerDialog.bindTipsTv.setText(s);
      }
    }
  }
}
