/*
 * Handles the invite code bind button. It reads the EditText and either starts a code verification
 * request or shows a toast when nothing was entered.
 */
package com.lansator.bst.biz.share.promotion;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.util.ToastUtil;

class InviteCodeBindClickListener implements View.OnClickListener {
    final UserSharePromotionFragment fragment;
    final EditText text;

    InviteCodeBindClickListener(UserSharePromotionFragment fragment, EditText text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        String charSequence = text.getText().toString();
        // TextUtils.isEmpty only rejects null or zero-length text, so input made only of spaces
        // still passes and is sent exactly as typed.
        if (!TextUtils.isEmpty(charSequence)) {
            StatisticsManager.logEvent(fragment.getActivity(), "10808", "首页-热点-共享推介-共享推介-共享推介-绑定邀请码");
            fragment.loadingDialog.showLoading();
            // The loading dialog is shown before the request goes out. The fragment, passed as the
            // CodeVerifyCallback, receives the result.
            fragment.shareApiRequester.requestCodeVerify(fragment.getActivity(), charSequence, fragment);
        } else
            ToastUtil.getInstance(fragment.getActivity()).showToast("验证码不能为空~");
    }
}
