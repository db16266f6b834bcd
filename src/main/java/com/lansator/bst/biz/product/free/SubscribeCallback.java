/*
 * Handles the subscribe response for a title item in ProductFreeFragment. It hides the empty view
 * and then picks a single toast text. That text is the transport alert on error, the model's error
 * message when the code is nonzero, or a success text when the code is 0, which also restarts the
 * presenter to reload the screen.
 */
package com.lansator.bst.biz.product.free;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

class SubscribeCallback implements ResultCallback<ABaseModel> {
    final ProductFreeFragment fragment;
    final ProductFreeTitleItemDelegate.TitleItem item;

    SubscribeCallback(ProductFreeFragment fragment, ProductFreeTitleItemDelegate.TitleItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        fragment.hideEmpty();
        String alert;
        if (response.hasError()) {
            alert = response.getAlert();
        } else {
            ABaseModel model = response.getData();
            // Only code 0 counts as success; any other code shows errMsg and leaves the presenter
            // alone.
            if (model.getCode() == 0) {
                // The text is chosen from the item's state before the presenter reloads the
                // screen.
                alert = item.isSubscribed() ? "" : "";
                fragment.presenter.start();
            } else {
                alert = model.getErrMsg();
            }
        }
        ToastUtil.getInstance(fragment.getContext()).show(alert);
    }
}
