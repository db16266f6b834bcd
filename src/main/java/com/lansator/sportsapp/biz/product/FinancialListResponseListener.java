/*
 * Turns the recommendation list reply into rows appended to the fragment's packages list, after
 * any type 0 group row that ProductGroupResponseListener added. Each item's status picks the row
 * type: 0 gives type 2, -1 gives type 3, and 1 or 2 give type 1. Items with any other status get
 * no row.
 */
package com.lansator.sportsapp.biz.product;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.product.FinancialListModel;
import com.lansator.sportsapp.model.product.FinancialPackageModel;

class FinancialListResponseListener extends AbStringHttpResponseListener {

    final ThreeSixProductFragment fragment;

    FinancialListResponseListener(ThreeSixProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        FinancialListModel model = JsonHelper.fromJsonLenient(content, FinancialListModel.class);
        // A failed parse, a nonzero code or a status other than 1 leaves the list unchanged and
        // triggers no adapter refresh.
        if (model == null || model.getCode() != 0 || model.getStatus() != 1) {
            return;
        }

        if (model.getData() == null) {
            return;
        }

        for (BstProductInfoItem item : model.getData()) {
            switch (item.getStatus()) {
                case 0:
                    // 记录第一个状态为0的推介
                    if (fragment.selectedCount == 0) {
                        fragment.hasSelected = true;
                        fragment.selectedItem = item;
                        fragment.selectedCount++;
                    }
                    fragment.packages.add(new FinancialPackageModel(2, item));
                    break;
                case -1:
                    fragment.packages.add(new FinancialPackageModel(3, item));
                    break;
                case 1:
                case 2:
                    fragment.packages.add(new FinancialPackageModel(1, item));
                    break;
            }
        }
        // A single refresh covers both the header row and every appended row.
        fragment.adapter.notifyDataSetChanged();
    }
}
