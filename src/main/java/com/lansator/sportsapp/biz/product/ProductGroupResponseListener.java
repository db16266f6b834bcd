/*
 * Handles the group header reply for ThreeSixProductFragment; every outcome chains into
 * loadFinancialList, so recommendation rows follow the header. On a valid reply, a type 0 row
 * holding the group data is added. The group name is also sent as the "title" extra of a local
 * "FinancialBroadcast". On failure or a bad reply, the list is cleared and only the recommendation
 * list is loaded.
 */
package com.lansator.sportsapp.biz.product;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.product.FinancialPackageModel;
import com.lansator.sportsapp.model.product.ProductGroupModel;

class ProductGroupResponseListener extends AbStringHttpResponseListener {
    final ThreeSixProductFragment fragment;

    ProductGroupResponseListener(ThreeSixProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Clearing happens before the list request because FinancialListResponseListener only
        // appends. Without it, rows would pile up on every refresh.
        fragment.packages.clear();
        fragment.mPtrFrameLayout.refreshComplete();
        fragment.groupModel = JsonHelper.fromJsonLenient(content, ProductGroupModel.class);
        if (fragment.groupModel == null || fragment.groupModel.getStatus() != 1 || fragment.groupModel.getCode() != 0
                || fragment.groupModel.getData() == null) {
            fragment.loadFinancialList();
        } else {
            fragment.packages.add(new FinancialPackageModel(0, fragment.groupModel.getData()));
            Intent intent = new Intent("FinancialBroadcast");
            intent.putExtra("title", fragment.groupModel.getData().getName());
            if (fragment.getActivity() != null) {
                // The broadcast is skipped once the fragment has no activity, since
                // LocalBroadcastManager needs a context.
                LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);
            }
            fragment.loadFinancialList();
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.packages.clear();
        fragment.loadFinancialList();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.mPtrFrameLayout.refreshComplete();
        // Closes the dialog that loadProductGroup showed.
        fragment.loadingDialog.dismiss();
    }
}
