/*
 * Handles the reply to saving a phone number before a group subscription on WinboRaidersActivity.
 * Status 1 stores the number on the current user, confirms with a toast and continues to
 * subscribeGroup with the same group. Any other reply, or a network failure, shows a toast and
 * stops there.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.UpdateUserInfo;
import com.lansator.sportsapp.model.WinboRaidersModle;
import com.lansator.sportsapp.util.ResultMessageUtil;

class WinboRaidersSetMobileResponseListener extends AbStringHttpResponseListener{
	final WinboRaidersActivity activity;
	final WinboRaidersModle.DataEntity.GroupListEntity entity;
	final String mobile;

	WinboRaidersSetMobileResponseListener(WinboRaidersActivity activity,String mobile, WinboRaidersModle.DataEntity.GroupListEntity entity) {
		super();
		this.activity = activity;
		this.mobile = mobile;
		this.entity = entity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		super.onFailure(statusCode, content, error);
		// A network failure shows a fixed failure toast, and nothing is retried.
		ToastUtil.showToast(activity,"设置失败", Toast.LENGTH_SHORT);
	}
	
	@Override
	public void onSuccess(int statusCode, String data) {
		super.onSuccess(statusCode, data);
		UpdateUserInfo info = JsonHelper.fromJsonLenient(data, UpdateUserInfo.class);
		if (info != null && info.getStatus() == 1) {
            // The number stored is the one kept from construction, not one from the response, so
            // AppState.user holds exactly what was submitted.
            AppState.user.setMobile(mobile);
			ToastUtil.showToast(activity,R.string.PhoneNumAddSuccess, Toast.LENGTH_SHORT);
			activity.subscribeGroup(entity);
		} else {
			// info may be null here. ResultMessageUtil receives it along with two fixed fallback
			// texts and returns the message to show.
			String msg = ResultMessageUtil.getResultMessage(info,"设置成功", "设置失败");
			ToastUtil.showToast(activity,msg, Toast.LENGTH_SHORT);
		}

	}
}
