/*
 * Validates the entered mobile number. When the number is valid and no countdown is running,
 * starts the fragment's countdown and requests a verification code for the trimmed number.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;

class MobileInputClickListener implements View.OnClickListener {
    final EditText mobileInput;
    final BstSettingMessageFragment fragment;

    MobileInputClickListener(BstSettingMessageFragment fragment, EditText mobileInput) {
        this.fragment = fragment;
        this.mobileInput = mobileInput;
    }

    @Override
    public void onClick(View v) {
        // Empty text after trimming, or nonempty text that is not a mobile number, shows the
        // error. While `countingDown` is true both branches are false, so the click does nothing.
        if ((AbStrUtil.isEmpty(this.mobileInput.getText().toString().trim()) && !this.fragment.countingDown)
                || (!this.mobileInput.getText().toString().equals("") && !AbStrUtil.isMobileNo(this.mobileInput.getText().toString().trim()) && !this.fragment.countingDown)) {
            this.mobileInput.setError(Html.fromHtml("<font color='#FF0000'>" + this.fragment.getActivity().getResources().getString(R.string.registermobile) + "</font>"));
            this.mobileInput.requestFocus();
        } else if (!this.fragment.countingDown) {
            // Set before the timer and request, so any further click during the countdown falls
            // through both branches and sends no second request.
            this.fragment.countingDown = true;
            this.fragment.updateObtainCodeButton();
            this.fragment.countDownTimer.start();
            // The trimmed text is both stored and sent.
            this.fragment.mobile = this.mobileInput.getText().toString().trim();
            this.fragment.requestVerifyCode(this.fragment.mobile);
        }
    }
}
