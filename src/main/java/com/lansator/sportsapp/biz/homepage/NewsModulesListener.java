package com.lansator.sportsapp.biz.homepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.database.NewsModulesManager;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.NewsModules;

import java.util.Arrays;

/**
 * The server's news modules (each with its selected flag and order) for AddNewsModulesActivity:
 * kept in NewsModulesManager, then listed in the screen's two grids.
 */
class NewsModulesListener extends AbStringHttpResponseListener {
	final AddNewsModulesActivity activity;

	NewsModulesListener(AddNewsModulesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		NewsModules[] modules = JsonHelper.fromJsonLenient(content, NewsModules[].class);
		if (modules != null) {
			NewsModulesManager.getInstance(activity).insertAll(Arrays.asList(modules));
			activity.showModules();
		}
	}
}
