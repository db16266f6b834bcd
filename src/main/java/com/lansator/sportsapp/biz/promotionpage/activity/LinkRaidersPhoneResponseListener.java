/*
 * Handles the reply to the mobile update posted by LinkRaidersActivity.showInvalidOperationDialog.
 * Either outcome closes the progress dialog. On a successful body it saves the mobile on the user,
 * shows two toasts and resends the reminder toggle.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.usercenter.UpdateUser;

class LinkRaidersPhoneResponseListener extends AbStringHttpResponseListener {
    final LinkRaidersActivity activity;

    LinkRaidersPhoneResponseListener(LinkRaidersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaaa", "关联手机返回数据"+content);
        UpdateUser data = JsonHelper.fromJsonLenient(content, UpdateUser.class);
        // Dismissed before the check, so a rejected or unparseable body also closes it.
        activity.dismissProgressDialog();

        // Success needs code 0 and the status string "1". A null parse result counts as failure,
        // and in that case nothing else happens.
        if (data != null && data.getCode() == 0 && "1".equals(data.getStatus())) {
            System.out.println("data=" + data.toString());
            AppState.user.setMobile(activity.mobile);

            com.lansator.sportsapp.util.ToastUtil.getInstance(activity).show(data.getMsg());
            ToastUtil.show(activity, R.string.PhoneNumAddSuccess, Toast.LENGTH_SHORT);

            // Resends the reminder request, which rereads data and isRemind from the activity.
            activity.submitLinkRequest();
        }
    }
}
