/*
 * Submit handler for the mobile-and-code dialog. It checks the mobile number first, then the
 * verification code. Only when both pass does it show the fragment's loading dialog, send the
 * receive-message setting for the product and checkbox with the trimmed code, and dismiss the
 * dialog.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class VerifyCodeSubmitListener implements View.OnClickListener {
    /**
     * Holds the builder passed in as `adb`; `onClick` dismisses it once the request is sent.
     */
    final AlertDialogBuilder timer;
    final AppCompatCheckBox checkBox;
    final EditText verifyCodeInput;
    final EditText mobileInput;
    final BstProductInfo product;
    final BstSettingMessageFragment fragment;

    VerifyCodeSubmitListener(BstSettingMessageFragment fragment, EditText mobileInput, EditText verifyCodeInput, BstProductInfo product, AppCompatCheckBox checkBox, AlertDialogBuilder adb) {
        this.fragment = fragment;
        this.mobileInput = mobileInput;
        this.verifyCodeInput = verifyCodeInput;
        this.product = product;
        this.checkBox = checkBox;
        this.timer = adb;
    }

    @Override
    public void onClick(View v) {
        // The number fails when its trimmed text is empty, or when nonempty text is not a mobile
        // number. Because this check comes first, a bad number with an empty code shows only the
        // number error.
        if (AbStrUtil.isEmpty(this.mobileInput.getText().toString().trim()) || (!(this.mobileInput.getText().toString().equals("") || AbStrUtil.isMobileNo(this.mobileInput.getText().toString().trim())))) {
            this.mobileInput.setError(Html.fromHtml("<font color='#FF0000'>" + this.fragment.getActivity().getResources().getString(R.string.registermobile) + "</font>"));
            this.mobileInput.requestFocus();
        } else if (AbStrUtil.isEmpty(this.verifyCodeInput.getText().toString().trim())) {
            this.verifyCodeInput.setError(Html.fromHtml("<font color='#FF0000'>请输入验证码</font>"));
            this.verifyCodeInput.requestFocus();
        } else {
            this.fragment.loadingDialog.show();
            // The code is trimmed before sending, so " 1234 " is submitted as "1234".
            this.fragment.postReceiveMessageSetting(this.product, this.checkBox, this.verifyCodeInput.getText().toString().trim());
            this.timer.dismiss();
        }
    }
}
