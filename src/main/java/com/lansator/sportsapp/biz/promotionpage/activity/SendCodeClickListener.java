/*
 * Handles the send-code button. It checks the phone number, starts the countdown, stores the
 * trimmed number on the activity and requests a code for it. countingDown is shared with
 * CodeCountDownTimer, which clears it on finish, so presses during a countdown do nothing.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;

class SendCodeClickListener implements View.OnClickListener {
    final LinkRaidersActivity activity;
    final EditText text;

    SendCodeClickListener(LinkRaidersActivity a, EditText t) {
        activity = a;
        text = t;
    }

    @Override
    public void onClick(View view) {
        // Field errors are raised only when no countdown is running. An empty trimmed number, or a
        // non-empty one that fails isMobileNo, marks the field, focuses it and returns.
        if ((AbStrUtil.isEmpty(text.getText().toString()
                .trim()) && !activity.countingDown)
                || (!text.getText().toString().equals("")
                && !AbStrUtil.isMobileNo(text.getText().toString()
                .trim()) && !activity.countingDown)) {
            text.setError(Html
                    .fromHtml("<font color='#FF0000'>"
                            + activity.getResources().getString(
                            R.string.registermobile) + "</font>"));
            text.requestFocus();
            return;
        }
        if (activity.countingDown) {
            // 正在计时
            return;
        }
        // countingDown is set before updateCodeButton so the button redraws in its counting state.
        // It is also set before the request, so later taps return early.
        activity.countingDown = true;
        activity.updateCodeButton();
        activity.countDownTimer.start();
        // The trimmed text is both stored and sent.
        activity.mobile = text.getText().toString().trim();
        activity.requestVerifyCode(activity.mobile);
    }
}
