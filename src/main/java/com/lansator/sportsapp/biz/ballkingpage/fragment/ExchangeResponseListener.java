/*
 * Handles the server reply to an exchange request sent from GameCenterFragment. A failed HTTP call
 * only shows a failure toast. A parsed reply with status 1 and code 0 shows a success toast and
 * dismisses the fragment's dialog; any other parsed reply shows the server's message. Every parsed
 * reply then logs the raw body and posts a sendPlaySuccess event on the default EventBus.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.IntegralModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class ExchangeResponseListener extends AbStringHttpResponseListener {
    /**
     * The fragment supplies the activity for toasts and the dialog to dismiss.
     */
    final GameCenterFragment fragment;

    ExchangeResponseListener(GameCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);

        ToastUtil.makeText(fragment.getActivity(), "兑换失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        IntegralModel model = JsonHelper.fromJsonLenient(content, IntegralModel.class);
        // When parsing yields null, nothing is shown, logged or posted.
        if (null == model) {
            return;
        }

        if (model.getStatus() == 1 && model.getCode() == 0) {
            ToastUtil.makeText(fragment.getActivity(), "兑换成功", Toast.LENGTH_LONG).show();
            if (null != fragment.dialog) {
                fragment.dialog.dismiss();
            }
        }else{
            ToastUtil.makeText(fragment.getActivity(),model.getMsg(), Toast.LENGTH_LONG).show();
        }

        AppLog.logInfo("aaaaa","金币提交》》"+content);
        // Reached from both branches, so the event is posted after a rejected exchange as well as
        // a successful one.
        EventBus.getDefault().post(new sendPlaySuccess());
    }
}
