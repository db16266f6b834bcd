/*
 * Handles a team response for the match screen. A result code of 0 reloads the header through the
 * activity; any other code shows the server's error message. A response that fails to parse is
 * ignored.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.TeamModel;

class TeamAgainstInfoResponseListener extends AbStringHttpResponseListener {

    final TeamAgainstActivity activity;

    TeamAgainstInfoResponseListener(TeamAgainstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        // Failure handling is left entirely to the base class.
        super.onFailure(i, s, throwable);
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        TeamModel model = JsonHelper.fromJsonLenient(s, TeamModel.class);
        if(model == null)
            return;
        if(model.getCode() == 0) {
            activity.loadHeader();
            return;
        } else {
            ToastUtil.showToast(activity, model.getErrMsg());
            return;
        }
    }
}
