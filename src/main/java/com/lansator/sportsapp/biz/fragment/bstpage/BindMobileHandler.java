/*
 * Handles the server reply to a request that binds a mobile number to the current user. On success
 * it records the number on the shared user, shows the server message and a local confirmation,
 * then re-runs the fragment's product check for the product and type that led to binding.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstProductInfo;
import com.lansator.sportsapp.model.usercenter.UpdateUser;
import com.lansator.sportsapp.util.ToastManager;

class BindMobileHandler extends AbStringHttpResponseListener {
    final BstReferralSetFragment fragment;
    final String mobile;
    final BstProductInfo product;
    final int type;

    BindMobileHandler(BstReferralSetFragment fragment, String mobile, BstProductInfo product, int type) {
        this.fragment = fragment;
        this.mobile = mobile;
        this.product = product;
        this.type = type;
    }

    @Override
    public void onFinish() {
        // Runs whether the request succeeded or failed, closing the fragment's progress dialog,
        // which VerifyClickListener shows before binding.
        super.onFinish();
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaaa", "关联手机返回数据" + content);
        UpdateUser data = JsonHelper.fromJsonLenient(content, UpdateUser.class);
        // Success needs all three: a parsed body, code 0 and status "1". A parsed body that fails
        // either test shows its error message, and an unparseable body shows nothing.
        if (data != null && data.getCode() == 0 && "1".equals(data.getStatus())) {
            System.out.println("data=" + data.toString());
            AppState.user.setMobile(mobile);
            ToastManager.getInstance(fragment.getActivity()).show(data.getMsg());
            ToastUtil.showToast(fragment.getActivity(), R.string.PhoneNumAddSuccess, Toast.LENGTH_SHORT);
            fragment.postCheckChanged(product, type);
        } else if (data != null) {
            ToastManager.getInstance(fragment.getActivity()).show(data.getErrMsg());
        }
    }
}
