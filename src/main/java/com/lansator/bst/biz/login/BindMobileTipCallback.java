/*
 * Applies the result of the mobile-binding tip request to the activity's tip text view: it hides
 * the view when there is no tip and otherwise shows the tip with color spans.
 */
package com.lansator.bst.biz.login;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.account.MobileBindTipInfo;
import com.lansator.sportsapp.util.SpanUtil;

class BindMobileTipCallback implements ResultCallback<MobileBindTipInfo> {
    final BindMobileActivity activity;

    BindMobileTipCallback(BindMobileActivity act) {
        this.activity = act;
    }

    @Override
    public void onResult(ApiRequestResponse2<MobileBindTipInfo> response) {
        // A response with an error is ignored, so the tip view keeps whatever visibility and text
        // it already had.
        if (!response.hasError()){
            MobileBindTipInfo d = response.getData();
            // TextUtils.isEmpty treats both null and "" as empty, so either value hides the view.
            if (TextUtils.isEmpty(d.getTip())){
                activity.mBindTipsTv.setVisibility(View.GONE);
            }else{
                activity.mBindTipsTv.setVisibility(View.VISIBLE);
                // The view's current text color is the only entry in the color array passed to
                // SpanUtil.colorSpans.
                Spanned s = SpanUtil.colorSpans(d.getTip(), new int[]{activity.mBindTipsTv.getCurrentTextColor()});
                activity.mBindTipsTv.setText(s);
            }
        }
    }
}
