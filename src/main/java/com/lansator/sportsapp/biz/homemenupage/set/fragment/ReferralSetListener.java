/*
 * Handles the reply to a referral setting request from BstSettingMessageFragment. Network failures
 * go to ErrorHandler. A parsed reply with status 1 refreshes the fragment's adapter, any other
 * status shows the server message, and a null parse shows the generic no-data text.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class ReferralSetListener extends AbStringHttpResponseListener {

    final BstSettingMessageFragment fragment;

    ReferralSetListener(BstSettingMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ErrorHandler.handleError(fragment.getActivity(), error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BstReferalSetResultDatas apiDatas = JsonHelper.fromJsonLenient(content, BstReferalSetResultDatas.class);
        if (apiDatas != null) {
            // Unlike the phone-binding reply, which checks a code and a string status, this reply
            // is judged by its integer status alone.
            if (apiDatas.getStatus() == 1) {
                fragment.adapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(fragment.getActivity(), apiDatas.getMsg(), Toast.LENGTH_LONG);
            }
        } else {
            ToastUtil.showRes(fragment.getActivity(), R.string.nodata, Toast.LENGTH_SHORT);
        }
    }
}
