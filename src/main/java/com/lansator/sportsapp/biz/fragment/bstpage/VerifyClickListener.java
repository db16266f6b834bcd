/*
 * Handles the bind-phone submit. It checks the number and the code, then starts binding with the
 * progress dialog shown and closes the bind dialog.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class VerifyClickListener implements View.OnClickListener {
    final BstReferralSetFragment fragment;
    final EditText mobileInput;
    final EditText codeInput;
    final BstProductInfo product;
    final int type;
    final AlertDialogBuilder progressHelper;

    VerifyClickListener(BstReferralSetFragment fragment, EditText mobileInput, EditText code1, BstProductInfo product, int type, AlertDialogBuilder progressHelper) {
        this.fragment = fragment;
        this.mobileInput = mobileInput;
        codeInput = code1;
        this.product = product;
        this.type = type;
        this.progressHelper = progressHelper;
    }

    @Override
    public void onClick(View view) {
        // Passes only when the trimmed number is non-empty and a valid mobile number, so "  " and
        // "123" both get the number error.
        if (!AbStrUtil.isEmpty(mobileInput.getText().toString().trim()) &&
                (mobileInput.getText().toString().equals("") || AbStrUtil
                        .isMobileNo(mobileInput.getText().toString().trim()))) {

            // A blank code stops here with an error on the code field, before any dialog is shown
            // or request is made.
            if (AbStrUtil.isEmpty(codeInput.getText().toString().trim())) {
                codeInput.setError(Html.fromHtml("<font color='#FF0000'>请输入验证码</font>"));
                codeInput.requestFocus();
                return;
            }

            // The progress dialog is shown before the request. bindPhone receives the trimmed
            // number and the code exactly as typed, and the bind dialog closes only after that
            // call.
            fragment.progressDialog.show();
            fragment.bindPhone(product, type, mobileInput.getText().toString().trim(), codeInput.getText().toString());
            progressHelper.dismiss();
        } else {
            mobileInput.setError(Html.fromHtml("<font color='#FF0000'>"
                    + fragment.getActivity().getResources().getString(R.string.registermobile)
                    + "</font>"));
            mobileInput.requestFocus();
        }
    }
}
