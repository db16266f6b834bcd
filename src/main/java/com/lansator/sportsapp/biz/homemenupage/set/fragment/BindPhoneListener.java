/*
 * Handles the HTTP reply to a phone-binding request made from BstSettingMessageFragment. On a
 * successful reply it stores the fragment's mobile number on AppState.user and shows toasts. It
 * then calls postCustomSmsSettings with the same product and check box, so the pending SMS setting
 * is posted once the phone is linked. The fragment's loading dialog is dismissed in both onSuccess
 * and onFinish.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.support.v7.widget.AppCompatCheckBox;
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

class BindPhoneListener extends AbStringHttpResponseListener {
    final BstSettingMessageFragment fragment;
    final BstProductInfo productInfo;
    final AppCompatCheckBox checkBox;

    BindPhoneListener(BstSettingMessageFragment fragment, BstProductInfo productInfo, AppCompatCheckBox checkBox) {
        this.fragment = fragment;
        this.productInfo = productInfo;
        this.checkBox = checkBox;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaaa", "关联手机返回数据" + content);
        UpdateUser apiDatas = JsonHelper.fromJsonLenient(content, UpdateUser.class);
        fragment.loadingDialog.dismiss();
        // Success needs all three conditions: a parsed body, code 0 and the status string "1". For
        // example, code 0 with status "0" falls through to the error-message branch.
        if (apiDatas != null && apiDatas.getCode() == 0 && "1".equals(apiDatas.getStatus())) {
            System.out.println("data=" + apiDatas.toString());
            AppState.user.setMobile(fragment.mobile);
            ToastManager.getInstance(fragment.getActivity()).show(apiDatas.getMsg());
            ToastUtil.showRes(fragment.getActivity(), R.string.PhoneNumAddSuccess, Toast.LENGTH_SHORT);
            fragment.postCustomSmsSettings(productInfo, checkBox);
        } else if (apiDatas == null) {
            ToastUtil.showRes(fragment.getActivity(), R.string.nodata, Toast.LENGTH_SHORT);
        } else {
            ToastManager.getInstance(fragment.getActivity()).show(apiDatas.getErrMsg());
        }
    }
}
