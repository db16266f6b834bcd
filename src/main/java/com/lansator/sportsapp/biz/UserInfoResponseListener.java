/*
 * Refreshes the logged-in user's account figures from the user-info response and redraws the main
 * screen. The body must be a JSON object whose Status string equals "1". Its Data string is then
 * parsed leniently into a User, and that User's balances, grades, counts and income values are
 * copied onto AppState.user. Any other status leaves the state unchanged, and a JSONException is
 * logged and routed to onFailure.
 */
package com.lansator.sportsapp.biz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.User;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoResponseListener extends AbStringHttpResponseListener{
    final MainActivity activity;

    UserInfoResponseListener(MainActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onSuccess(int statusCode, String content) {
		try{
			AppLog.logInfo("aaa", "个人账号信息=="+content);
		JSONObject object = new JSONObject(content);
		if(object.getString("Status").equals("1"))
		{
			User user = JsonHelper.fromJsonLenient(object.getString("Data"), User.class);
			// Only the listed fields are overwritten, and every other field on AppState.user is
			// kept; if either user is null, nothing is copied and the view is not updated.
			if(user != null && AppState.user != null)
			{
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
				AppState.user.setSportsDailyGold(user.getSportsDailyGold());
				AppState.user.setDfwDailyGold(user.getDfwDailyGold());
				AppState.user.setSportsNoRead(user.getSportsNoRead());
				AppState.user.setDfwNoRead(user.getDfwNoRead());
				AppState.user.setBetScore(user.getBetScore());
				AppState.user.setOverage(user.getOverage());
				AppState.user.setMsgCount(user.getMsgCount());
				AppState.user.setHasPrize(user.isHasPrize());
				AppState.user.setQaEx(user.isQaEx());
				AppState.user.setQaExCount(user.getQaExCount());
				AppState.user.setQaExIncome(user.getQaExIncome());
				AppState.user.setQaIncome(user.getQaIncome());
				activity.updateUserInfoView();
			}
		}
		}
		catch(JSONException e)
		{
			AppLog.logInfo("aaa", "个人账号信息解析失败: " + e.getMessage());
			// onFailure here only delegates to the base class, so the parse error gets the base
			// listener's default handling.
			onFailure(statusCode, content, e);
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		
		super.onFailure(statusCode, content, error);
	}
}
