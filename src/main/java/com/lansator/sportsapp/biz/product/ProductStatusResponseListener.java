/*
 * Reads the receive flag, the concern flag and the concern count from the gold status reply. It
 * stores them on BstProductionFragment, copies them into productDetail's data, and then calls
 * loadMemberProducts.
 */
package com.lansator.sportsapp.biz.product;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.product.GoldNoSetModel;

class ProductStatusResponseListener extends AbStringHttpResponseListener {

    final BstProductionFragment fragment;

    ProductStatusResponseListener(BstProductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        GoldNoSetModel model = JsonHelper.fromJsonLenient(content, GoldNoSetModel.class);
        boolean statusOk = model != null && model.getStatus() == 1;
        // A null parse, a status other than 1, a nonzero code or missing data stops the chain
        // here. In that case the member product list is not requested.
        if (statusOk && model.getCode() == 0 && model.getData() != null) {
            fragment.msgEnabled = model.getData().isIsReceive();
            // Concatenating with "" stores the count as text, which setConcerns receives.
            fragment.extraString = model.getData().getConcerns() + "";
            fragment.pendingFlag = model.getData().isIsConcern();
            fragment.productDetail.getData().setConcerns(fragment.extraString);
            fragment.productDetail.getData().setConcern(fragment.pendingFlag);
            fragment.productDetail.getData().setReceive(fragment.msgEnabled);
            fragment.loadMemberProducts();
        }
    }
}
