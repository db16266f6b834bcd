/*
 * Handles the reply to a referral setting change. Status 1 invalidates the list adapter so the
 * rows redraw, any other status shows the server message as a long toast, and an unparseable body
 * shows the no-data toast.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class ReferalSetHandler extends AbStringHttpResponseListener {
    final BstReferralSetFragment fragment;

    ReferalSetHandler(BstReferralSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Network failures go to the shared ErrorHandler with the fragment's activity, after the
        // base listener has run its own handling.
        ErrorHandler.handleError(fragment.getActivity(), error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BstReferalSetResultDatas data = JsonHelper.fromJsonLenient(content, BstReferalSetResultDatas.class);
        if (data != null) {
            if (data.getStatus() == 1) {
                fragment.adapter.notifyDataSetInvalidated();
            } else {
                ToastUtil.showToast(fragment.getActivity(), data.getMsg(), Toast.LENGTH_LONG);
            }
        } else {
            ToastUtil.showToast(fragment.getActivity(), R.string.nodata, Toast.LENGTH_SHORT);
        }
    }
}
