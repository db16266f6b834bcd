/*
 * Handles the HTTP reply to a user-info update made for a PayPointFragment. A parsed status of 1
 * broadcasts a LoginEvent and shows a success toast, and any other reply shows a failure toast.
 * The finish callback hides the progress indicator and dismisses the fragment.
 */
package com.lansator.bst.biz.product.win;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.evbus.LoginEvent;

import org.greenrobot.eventbus.EventBus;

class ChangeUserInfoListener extends AbStringHttpResponseListener {
    final PayPointFragment fragment;

    ChangeUserInfoListener(PayPointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.hideProgress();
        fragment.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        // Lenient parsing may give null for malformed content; a null result and any status other
        // than 1 both count as failure.
        LoginResult loginResult = JsonHelper.fromJsonLenient(content, LoginResult.class);
        if (loginResult == null || loginResult.getStatus() != 1) {
            ToastUtil.show(fragment.getActivity(), "修改资料失败", Toast.LENGTH_SHORT);
            return;
        }
        EventBus.getDefault().post(new LoginEvent(true));
        ToastUtil.showRes(fragment.getActivity(), R.string.changeUserInfoSuccess, Toast.LENGTH_SHORT);

    }
}
