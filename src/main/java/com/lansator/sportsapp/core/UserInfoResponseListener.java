/*
 * Handles the user-info HTTP response for AccountManager and merges the result into the shared
 * AppState.user. A body whose Status is the string 1 has its Data parsed leniently into a User.
 * That User's account, grade, count, gold and unread fields are copied onto AppState.user before
 * the callback's onSuccess runs. Transport failure, any other status, a null parse result or
 * malformed JSON each end in onFail.
 */
package com.lansator.sportsapp.core;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.model.User;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoResponseListener extends AbStringHttpResponseListener {
	final AccountManager owner;
	final AccountManager.UserInfoCallback callback;
	UserInfoResponseListener(AccountManager accountManager, AccountManager.UserInfoCallback callback) {
		super();
		this.owner = accountManager;
		this.callback = callback;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		// Base handling runs first, then the optional callback hears of the failure.
		super.onFailure(statusCode, content, error);
		if (callback != null)
			callback.onFail();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		try {
			JSONObject demoJson = new JSONObject(content);
			String stats = demoJson.getString("Status");
			// Compared as a string; getString coerces a numeric 1 in the JSON to the same text, so
			// both forms match.
			if (stats.equals("1")) {
				User user = JsonHelper.fromJsonLenient(demoJson.getString("Data"),
                        User.class);
				if (user != null) {
					// Fields are set one by one on the existing AppState.user, so fields the
					// response doesn't cover keep their values; AppState.user must already exist.
					AppState.user.setSportsAccount(user.getSportsAccount());
					AppState.user.setSportsGrade(user.getSportsGrade());
					AppState.user.setDfwAccount(user.getDfwAccount());
					AppState.user.setDfwGrade(user.getDfwGrade());
					AppState.user.setSportsCount(user.getSportsCount());
					AppState.user.setDfwCount(user.getDfwCount());
					AppState.user.setSportsPayGrade(user.getSportsPayGrade());
					AppState.user.setDfwPayGrade(user.getDfwPayGrade());
					AppState.user.setSportsGold(user.getSportsGold());
					AppState.user.setDfwGold(user.getDfwGold());
					AppState.user.setSportsDailyGold(user
							.getSportsDailyGold());
					AppState.user.setDfwDailyGold(user.getDfwDailyGold());
					AppState.user.setSportsNoRead(user.getSportsNoRead());
					AppState.user.setDfwNoRead(user.getDfwNoRead());
					if (callback != null)
						callback.onSuccess();
				} else if (callback != null) {
					callback.onFail();
				}
			} else {
				if (callback != null)
					callback.onFail();
			}
		} catch (JSONException e) {
			if (callback != null)
				callback.onFail();
		}
	}
}
