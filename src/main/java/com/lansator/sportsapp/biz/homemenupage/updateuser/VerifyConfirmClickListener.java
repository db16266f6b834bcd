/*
 * Checks the phone dialog's inputs, then posts the binding through saveUserInfo and closes the
 * dialog. Bad input puts an error on the field in question and leaves the dialog open.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.text.Html;
import android.view.View;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;

class VerifyConfirmClickListener implements View.OnClickListener {
    final UpdateUserInfoActivity activity;

    VerifyConfirmClickListener(UpdateUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes only when the trimmed phone is non-empty and isMobileNo accepts it. An empty
        // phone and a rejected number both go to the final else.
        if (!AbStrUtil.isEmpty(
                activity.phoneEdit.getText().toString().trim())
                && (activity.phoneEdit.getText().toString()
                .equals("") || AbStrUtil
                .isMobileNo(activity.phoneEdit
                        .getText().toString()
                        .trim()))) {
            // A valid phone with an empty code flags the code field instead.
            if (AbStrUtil.isEmpty(activity.codeEdit
                    .getText().toString().trim())) {
                activity.codeEdit
                        .setError(Html
                                .fromHtml("<font color='#FF0000'>请输入验证码</font>"));
                activity.codeEdit.requestFocus();
            } else {
                // The progress dialog is shown here because SaveInfoListener has no onStart, and
                // it dismisses the dialog on every outcome.
                activity.showProgressDialog();
                // A null URL marks this as a mobile save, so SaveInfoListener leaves the icon
                // alone. The phone and code are sent untrimmed.
                activity.saveUserInfo(null,
                        activity.phoneEdit
                                .getText()
                                .toString(),
                        activity.codeEdit
                                .getText()
                                .toString());
                activity.phoneDialog.dismiss();
            }
        } else {
            // Covers both an empty phone and one that isMobileNo rejects.
            activity.phoneEdit
                    .setError(Html.fromHtml("<font color='#FF0000'>"
                            + activity.getResources().getString(
                            R.string.registermobile)
                            + "</font>"));
            activity.phoneEdit.requestFocus();
        }
    }
}
