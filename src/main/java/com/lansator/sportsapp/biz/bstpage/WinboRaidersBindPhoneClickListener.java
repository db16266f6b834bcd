/*
 * Validates the phone number typed into the shared AlertDialogBuilder input. If it passes, it
 * submits a subscription for the given group through WinboRaidersActivity.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.WinboRaidersModle;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class WinboRaidersBindPhoneClickListener implements View.OnClickListener {
	final WinboRaidersActivity activity;
	final WinboRaidersModle.DataEntity.GroupListEntity entity;

	WinboRaidersBindPhoneClickListener(WinboRaidersActivity activity, WinboRaidersModle.DataEntity.GroupListEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // The text comes from a static field on AlertDialogBuilder, so it holds whatever the most
        // recent input dialog left there.
        String input = AlertDialogBuilder.inputText;
        if (input.isEmpty()) {
            // An empty input and an invalid number each get their own toast, and neither submits
            // anything.
            ToastUtil.showToast(activity, R.string.PhoneNumNull, Toast.LENGTH_SHORT);
        } else if (LoginChecker.isMobileValid(input)) {
			activity.submitSubscription(entity, input);
            // The field is cleared only after a valid submit, so a rejected number stays in place
            // for the next attempt.
            AlertDialogBuilder.inputText = "";
        } else {
            ToastUtil.showToast(activity, R.string.ffokerrormobilephone, Toast.LENGTH_SHORT);
        }
    }
}
