/*
 * Loads the product detail for MyCattleManProductInfoActivity. It stores the parsed result on the
 * activity, fills two win-rate progress bars from its data, refreshes the list, and always
 * dismisses the progress dialog.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstNiuProductItem;

class ProductItemResponseListener extends AbStringHttpResponseListener {
    final MyCattleManProductInfoActivity activity;

    ProductItemResponseListener(MyCattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Failure only closes the dialog; no error is shown to the user.
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Assigned even when parsing gives null, which replaces any earlier productItem.
        activity.productItem = JsonHelper.fromJsonLenient(content, BstNiuProductItem.class);
        if (activity.productItem != null) {
            if (activity.productItem.getData() != null) {
                activity.monthWinRateBar.setProgress(activity.productItem.getData().getMonthWinrate());
                activity.recentWinBar.setProgress(activity.productItem.getData().getTenCountWinrate());
            }
            // The list is refreshed whenever parsing succeeds, even if getData() returned null and
            // the bars were left unchanged.
            activity.refreshList();
        }
        activity.dismissProgressDialog();
    }
}
