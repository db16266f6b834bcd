/*
 * Applies the recharge list response to the fragment's state view and adapter, writing straight
 * into its package-visible fields.
 */
package com.lansator.bst.biz.discovery.recharge;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.discovery.BoleRechargeListInfo;

class BoleRechargeCallback implements ResultCallback<BoleRechargeListInfo> {

    final BoleRechargeFragment fragment;

    BoleRechargeCallback(BoleRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<BoleRechargeListInfo> resp) {
        if (resp.hasError()) {
            // A failed request shows the state view's error screen, whose retry calls the
            // fragment's onRetry to load again.
            fragment.stateView.showError();
        } else {
            BoleRechargeListInfo info = resp.getData();
            // An empty list shows the no-data text. Otherwise the items are set into the adapter
            // before the content is shown.
            if (info.getList().isEmpty()) {
                fragment.stateView.showErrorText("暂无相关数据");
            } else {
                fragment.adapter.setItems(info.getList());
                fragment.stateView.showContent();
            }
        }
    }
}
