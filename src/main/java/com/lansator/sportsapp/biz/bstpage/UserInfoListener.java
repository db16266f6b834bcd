/*
 * Handles the user-account response for ExpertQuestionActivity. It parses the JSON body; when
 * Status is "1" it parses Data into a User and copies its account, grade, count, gold, unread,
 * score, balance, message, prize and income values onto the existing AppState.user. It then shows
 * the user's QA ex-income in the activity's incomeTv with a "V" suffix. Nothing changes when no
 * user is logged in or when the parsed User is null.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.User;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoListener extends AbStringHttpResponseListener {
    final ExpertQuestionActivity activity;

    UserInfoListener(ExpertQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        try {
            AppLog.log("aaa", "个人账号信息==" + content);
            JSONObject jsonObject = new JSONObject(content);
            // getString throws JSONException when the key is missing. That happens before any
            // setter runs, so the empty catch leaves AppState.user untouched.
            String status = jsonObject.getString("Status");
            // Any Status other than "1" is ignored without an update.
            if (status.equals("1")) {
                String str = jsonObject.getString("Data");
                User user = JsonHelper.parseObject(str, User.class);
                // Values are copied one by one onto the existing AppState.user rather than
                // replacing the object, so any field not listed keeps its current value.
                if (user != null && AppState.user != null) {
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
                    AppState.user.setQaIncome(user.getQaIncome());
                    // The income is formatted with a "V" suffix; for example, 120 shows as "120V".
                    activity.incomeTv.setText(String.format("%sV", user.getQaExIncome()));
                }
            }
        } catch (JSONException e) {
        }
    }
}
