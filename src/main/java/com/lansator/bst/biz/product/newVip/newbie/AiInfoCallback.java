/*
 * Handles the AI-info response for ProductNewbieFragment. On error it shows the server's alert as
 * a toast and leaves the section unchanged. On success it stores the data in the fragment's aiInfo
 * and then calls showAiList, which reads that field.
 */
package com.lansator.bst.biz.product.newVip.newbie;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.ai.ProductAIInfo;
import com.lansator.sportsapp.util.ToastUtil;

class AiInfoCallback implements ResultCallback<ProductAIInfo> {

    final ProductNewbieFragment fragment;

    AiInfoCallback(ProductNewbieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductAIInfo> response) {
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            fragment.aiInfo = response.getData();
            fragment.showAiList();
        }
    }
}
