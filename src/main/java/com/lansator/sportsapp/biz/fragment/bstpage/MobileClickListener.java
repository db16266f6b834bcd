/*
 * Handles the send-code tap: it validates the typed number, starts the countdown and requests a
 * verification code.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;

class MobileClickListener implements View.OnClickListener {
    final BstReferralSetFragment fragment;
    final EditText mobileInput;

    MobileClickListener(BstReferralSetFragment fragment, EditText mobileInput) {
        this.fragment = fragment;
        this.mobileInput = mobileInput;
    }

    @Override
    public void onClick(View view) {
        // While a countdown runs the test passes and the tap is ignored silently. Otherwise the
        // trimmed text must be non-empty and a valid mobile number, so "   " or "123" goes to the
        // error branch.
        if ((!AbStrUtil.isEmpty(mobileInput.getText().toString()
                .trim())
                || fragment.countingDown)
                && ((mobileInput.getText().toString().equals("")
                || AbStrUtil.isMobileNo(mobileInput.getText()
                .toString().trim()) || fragment.countingDown))) {
            if (fragment.countingDown) {
                return;
            }
            // countingDown is set before the request so that repeat taps return early until
            // CodeCountdownTimer clears it.
            fragment.countingDown = true;
            fragment.updateCodeButton();
            fragment.countDownTimer.start();
            fragment.requestVerifyCode(mobileInput.getText().toString().trim());
        } else {
            mobileInput.setError(Html.fromHtml("<font color='#FF0000'>"
                    + fragment.getActivity().getResources().getString(R.string.registermobile)
                    + "</font>"));
            mobileInput.requestFocus();
        }
    }
}
