/*
 * Handles the response to ActuaryBuyPresenter.requestBuy. The presenter's loading dialog is shown
 * on start and dismissed on finish, and a failure shows a "purchase failed" toast. A successful
 * body is parsed into BuyMatchVipInfo and any server message is shown as a toast. When the body
 * has data, that data is posted on the default EventBus and a sendPlaySuccess event follows.
 */
package com.lansator.sportsapp.biz.actuarypage;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dataActuary.BuyMatchVipInfo;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BuyVipResponseListener extends AbStringHttpResponseListener {

    final ActuaryBuyPresenter presenter;

    BuyVipResponseListener(ActuaryBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);

        ToastUtil.getInstance(presenter.activity).show("购买失败");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        presenter.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Content that cannot be parsed gives null here and is reported as a failed purchase, the
        // same as a network failure.
        BuyMatchVipInfo info = JsonHelper.fromJsonLenient(content, BuyMatchVipInfo.class);
        if (info == null) {
            ToastUtil.getInstance(presenter.activity).show("购买失败");
        } else {
            // The message is shown even when data is absent, so a response without data still
            // shows its text.
            if (!TextUtils.isEmpty(info.getMsg())) {
                ToastUtil.getInstance(presenter.activity).show(info.getMsg());
            }
            if (info.getData() != null) {
                // The data object is posted before sendPlaySuccess, so it is the first of the two
                // events sent.
                EventBus.getDefault().post(info.getData());

                EventBus.getDefault().post(new sendPlaySuccess());
            }
        }
    }
}
