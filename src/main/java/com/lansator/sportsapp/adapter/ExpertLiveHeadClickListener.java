/*
 * Handles a tap on an expert live item's avatar: it logs the tap, returns unless LoginChecker
 * confirms login, and then has an ExpertLiveHelper show the expert dialog with argument 4.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class ExpertLiveHeadClickListener implements View.OnClickListener {
	final ExpertPageTabFMAdapter adapter;
	final ExpertLiveDetailItem item;

	ExpertLiveHeadClickListener(ExpertPageTabFMAdapter adapter,
			ExpertLiveDetailItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		AppLog.logInfo("aaaa", "回看点击了头像");
		if (!LoginChecker.checkLogin((Activity) adapter.context))
			return;
		// A fresh helper and HTTP utility are built on each click, so nothing carries over between
		// taps.
		new ExpertLiveHelper(adapter.context, new AbHttpUtil(adapter.context),
				item, adapter.valueCallback).showExpertDialog(4);
	}
}
