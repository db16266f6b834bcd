/*
 * Click handler for the toolbar send action. Without a selection it shows a toast and the screen
 * stays open. Otherwise it copies the id, image url, name, grade name and description of the
 * selected product into a PushNewProduct, returns it as RESULT_OK under EXTRA_PRODUCT, and
 * finishes the activity.
 */
package com.lansator.bst.biz.message.chat.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lansator.course.model.product.ProductListItem;
import com.lansator.sportsapp.model.socket.PushNewProduct;
import com.lansator.sportsapp.util.ToastUtil;

class SendProductClickListener implements View.OnClickListener {
    final ChatSelectProductActivity activity;
    final ChatSelectProductFragment fragment;

    SendProductClickListener(ChatSelectProductActivity activity, ChatSelectProductFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getSelectedProduct() == null) {
            ToastUtil.getInstance(activity).show("请选择产品");
        } else {
            ProductListItem item = fragment.getSelectedProduct();

            PushNewProduct result = new PushNewProduct();
            result.setId(item.getProductId());
            result.setHeadUrl(item.getHeadUrl());
            result.setName(item.getProductName());
            result.setGradeName(item.getGradeName());
            result.setDesc(item.getProductDesc());

            Intent intent = new Intent();
            // The cast selects the Parcelable overload of putExtra, so PushNewProduct has to
            // implement Parcelable or this line throws a ClassCastException.
            intent.putExtra(ChatSelectProductActivity.EXTRA_PRODUCT, (Parcelable) result);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
