/*
 * Refreshes the account figures on the shared AppState.user from a user-info reply for
 * MyquestionActivity. The body is read with org.json and the Data string is parsed into a User.
 * Each balance, grade, count and flag is then copied onto AppState.user, and the activity's income
 * label shows qaIncome. The global user object is updated in place rather than replaced, so the
 * fields not copied here keep their values.
 */
package com.lansator.sportsapp.biz.myquestion;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.User;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoResponseListener extends AbStringHttpResponseListener {
    final com.lansator.sportsapp.biz.myquestion.MyquestionActivity activity;
    UserInfoResponseListener(com.lansator.sportsapp.biz.myquestion.MyquestionActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // Failure only runs the base behaviour, so the income label and AppState.user stay as they
        // were.
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // Malformed JSON or a missing Status or Data key throws JSONException. It is logged and
        // handed to onFailure, and nothing is updated.
        try {
            AppLog.logInfo("aaa","个人账号信息=="+content);
            JSONObject jsonObject= new JSONObject(content);
            // Status is read as a string and compared with "1"; a numeric 1 also matches because
            // getString converts it. Any other value skips the update.
            if (jsonObject.getString("Status").equals("1")) {
                User mUser= JsonHelper.fromJsonLenient(jsonObject.getString("Data"),User.class);
                // Nothing is updated when Data does not parse or AppState.user is null.
                if (mUser != null && AppState.user != null) {

                    AppState.user.setSportsAccount(mUser.getSportsAccount());
                    AppState.user.setSportsGrade(mUser.getSportsGrade());
                    AppState.user.setDfwAccount(mUser.getDfwAccount());
                    AppState.user.setDfwGrade(mUser.getDfwGrade());
                    AppState.user.setSportsCount(mUser.getSportsCount());
                    AppState.user.setDfwCount(mUser.getDfwCount());
                    AppState.user.setSportsPayGrade(mUser.getSportsPayGrade());

                    AppState.user.setDfwPayGrade(mUser.getDfwPayGrade());
                    AppState.user.setSportsGold(mUser.getSportsGold());
                    AppState.user.setDfwGold(mUser.getDfwGold());
                    AppState.user.setSportsDailyGold(mUser.getSportsDailyGold());
                    AppState.user.setDfwDailyGold(mUser.getDfwDailyGold());
                    AppState.user.setSportsNoRead(mUser.getSportsNoRead());
                    AppState.user.setDfwNoRead(mUser.getDfwNoRead());
                    AppState.user.setBetScore(mUser.getBetScore());
                    AppState.user.setOverage(mUser.getOverage());
                    AppState.user.setMsgCount(mUser.getMsgCount());
                    AppState.user.setHasPrize(mUser.isHasPrize());
                    AppState.user.setQaIncome(mUser.getQaIncome());
                    // The label is set from the freshly parsed user, which matches the value just
                    // stored on AppState.user.
                    activity.tv_income_number.setText(mUser.getQaIncome());
                }
            }
        } catch (JSONException e) {
            AppLog.logInfo("aaa", "个人账号信息解析失败: " + e.getMessage());
            onFailure(statusCode, content, e);
        }
    }
}
