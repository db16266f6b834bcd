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
    public void onFailure(int arg0, String arg1, Throwable arg2) {
        // Failures go to ErrorHandler. The list is left unchanged.
        super.onFailure(arg0, arg1, arg2);
        ErrorHandler.handleError(fragment.getActivity(), arg2);
    }

    @Override
    public void onSuccess(int arg0, String arg1) {
        super.onSuccess(arg0, arg1);
        BstReferalSetResultDatas data = JsonHelper.fromJsonLenient(arg1, BstReferalSetResultDatas.class);
        if (data != null) {
            // Only status 1 redraws the list. Other statuses show the server message as a long
            // toast, and an unparsable body shows nodata.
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
