/*
 * Turns the gold record reply into a GoldRecord stored in the activity's goldRecord field. A
 * Status of "1" then calls onDataLoaded, and any other status is printed and its Msg toasted.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.GoldRecord;

class GoldRecordResponseListener extends AbStringHttpResponseListener {
    final GoldRecordActivity activity;

    GoldRecordResponseListener(GoldRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String error, Throwable e) {
        // Failures only defer to the base class, so the user sees nothing here.
        super.onFailure(statusCode, error, e);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The field is overwritten even when parsing yields null, and a null result is then
        // dropped silently, with no toast and no onDataLoaded.
        activity.goldRecord = JsonHelper.fromJsonLenient(content, GoldRecord.class);
        if (activity.goldRecord != null) {
            if ("1".equals(activity.goldRecord.getStatus())) {
                activity.onDataLoaded();
            } else {
                System.out.println("goldRecords.getStatus()=" + activity.goldRecord.getStatus());
                ToastUtil.makeText(activity, activity.goldRecord.getMsg(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
