/*
 * Handles the reply to a bind-tip request by showing or hiding UpdateMobileDialog's bindTipsTv
 * according to the returned tip text.
 */
package com.lansator.bst.biz.account;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.account.MobileBindTipInfo;
import com.lansator.sportsapp.util.SpanUtil;

class MobileBindTipCallback implements ResultCallback<MobileBindTipInfo> {

    final UpdateMobileDialog dialog;

    MobileBindTipCallback(UpdateMobileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(ApiRequestResponse2<MobileBindTipInfo> response) {
        // On an error reply, the view is left exactly as it was.
        if(!response.hasError()) {
            MobileBindTipInfo tipInfo = response.getData();
            // TextUtils.isEmpty is true for both null and empty text, so either one hides the
            // view.
            if(TextUtils.isEmpty(tipInfo.getTip())) {
                dialog.bindTipsTv.setVisibility(View.GONE);
            } else {
                dialog.bindTipsTv.setVisibility(View.VISIBLE);
                // The tip is colored with the view's own current text color, passed as a
                // one-element array.
                Spanned text = SpanUtil.toColoredSpanned(tipInfo.getTip(), new int[]{ dialog.bindTipsTv.getCurrentTextColor() });
                dialog.bindTipsTv.setText(text);
            }
        }
    }
}
