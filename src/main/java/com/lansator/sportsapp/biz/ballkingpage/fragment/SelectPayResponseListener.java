/*
 * Loads the payment methods for SelectPayDialog and switches its payHelper view between error,
 * empty and content states. A parsed reply replaces dialog.payInfos. An empty list shows a retry
 * prompt; otherwise the methods are rendered and then shown.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.recommend.SelectPayInfo;

class SelectPayResponseListener extends AbStringHttpResponseListener {

    final SelectPayDialog dialog;

    SelectPayResponseListener(SelectPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        SelectPayInfo payInfo = JsonHelper.fromJsonLenient(content, SelectPayInfo.class);
        if (payInfo == null) {
            dialog.payHelper.showError();
            return;
        }
        dialog.payInfos = payInfo.getData();
        if (dialog.payInfos.size() == 0) {
            dialog.payHelper.showEmptyText("暂无支付方式，请点击重试");
        } else {
            // Rendering runs before showContent, so the method views are filled in by the time the
            // content becomes visible.
            dialog.renderPayMethods();
            dialog.payHelper.showContent();
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        dialog.payHelper.showError();
    }
}
