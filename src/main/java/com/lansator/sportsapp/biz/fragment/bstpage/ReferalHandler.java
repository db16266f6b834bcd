/*
 * Parses the referral list reply into the fragment's referralData. On status 1 it also stores the
 * data in AppState and refreshes the list.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalDatas;

class ReferalHandler extends AbStringHttpResponseListener {
    final BstReferralSetFragment fragment;

    ReferalHandler(BstReferralSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handleError(fragment.getActivity(), error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The parsed result is stored on the fragment before the status check, so it replaces the
        // previous data even when the status reports a failure.
        fragment.referralData = JsonHelper.fromJsonLenient(content, BstReferalDatas.class);
        if (fragment.referralData != null) {
            if (fragment.referralData.getStatus() == 1) {
                AppState.bstReferalDatas = fragment.referralData;
                fragment.updateList();
            } else {
                ToastUtil.showToast(fragment.getActivity(), fragment.referralData.getMsg(), Toast.LENGTH_SHORT);
                // Status -1 also clears the shared user after the server message is shown; any
                // other status except 1 only shows the message.
                if (fragment.referralData.getStatus() == -1) {
                    AppState.user = null;
                }
            }
        } else {
            ToastUtil.showToast(fragment.getActivity(), R.string.nodata, Toast.LENGTH_SHORT);
        }

    }
}
