/*
 * Handles the reply to a receive toggle for BstProductionFragment. Status 1 flips the stored
 * receive flag in productDetail and refreshes the adapter. Any other status shows the server error
 * through ToastUtil.
 */
package com.lansator.sportsapp.biz.product;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

class ReceiveToggleResponseListener extends AbStringHttpResponseListener {
    final BstProductionFragment fragment;

    ReceiveToggleResponseListener(BstProductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        if (model != null) {
            if (model.getStatus() == 1) {
                if (fragment.productDetail != null) {
                    // The reply carries no new value here, so the stored flag is inverted from its
                    // current state.
                    fragment.productDetail.getData().setReceive(!fragment.productDetail.getData().isReceive());
                    fragment.adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.getInstance(fragment.getActivity()).showToast(model.getErrMsg());
            }
        }
    }
}
