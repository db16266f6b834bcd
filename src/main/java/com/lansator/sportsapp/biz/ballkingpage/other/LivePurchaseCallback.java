/*
 * Callback for one live-room purchase request. It keeps the PayHelper whose loading dialog,
 * context and pay helpers it uses, plus the purchase's room and way ids. On each result it closes
 * the dialog first. An error response shows the response's alert; otherwise the model code chooses
 * the branch.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * Result of buying entry to a live room: code 0 is bought (the helper reports the purchase);
 * code -6 is a short balance, which offers the recharge page; anything else shows the failure.
 */
class LivePurchaseCallback implements ResultCallback<ABaseModel> {
    final PayHelper presenter;
    final FragmentActivity activity;
    final String roomId;
    final String wayId;

    LivePurchaseCallback(PayHelper presenter, FragmentActivity activity, String roomId, String wayId) {
        this.presenter = presenter;
        this.activity = activity;
        this.roomId = roomId;
        this.wayId = wayId;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        // Dismissed before any branch, so the loading dialog closes on every outcome, errors
        // included.
        presenter.loadingDialog.dismiss();
        if (response.hasError()) {
            ToastUtil.with(presenter.context).show(response.getAlert());
            return;
        }
        ABaseModel model = response.getData();
        if (model.getCode() == 0) {
            presenter.onPayFinish(true);
        } else if (model.getCode() == -6) {
            // The recharge page is a CommonWebActivity opened on the pay URL built from this
            // purchase's wayId.
            presenter.showInsufficientBalance(CommonWebActivity.newIntent(presenter.context,
                    presenter.buildPayUrl(wayId), PayHelper.WEB_TITLE));
        } else {
            // Falls back to 购买失败 when the server gives no error message.
            ToastUtil.with(presenter.context).show(TextUtils.isEmpty(model.getErrMsg()) ? "购买失败" : model.getErrMsg());
        }
    }
}
