/*
 * Reports an address-save request on the edit address screen under a progress dialog. A non-empty
 * reply counts as success: a toast is shown and the screen closes with a result for its caller.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.ToastUtil;

class SaveAddressResponseListener extends AbStringHttpResponseListener {
    final GoodsEditAddressActivity activity;

    SaveAddressResponseListener(GoodsEditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(activity, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The body is not parsed and only its emptiness is checked. An empty reply shows the
        // failure toast and keeps the screen open, so the user can try again.
        if (AbStrUtil.isEmpty(content)) {
            ToastUtil.show(activity, R.string.ffokfailtonewaddress, Toast.LENGTH_SHORT);
        } else {
            ToastUtil.show(activity, R.string.ffoksuccesstonewaddress, Toast.LENGTH_SHORT);
            Intent intent = new Intent(activity.getApplicationContext(),
                    GoodsShoppingAddressActivity.class);
            // The caller must expect RESULT_ADDRESS_SELECTED; the intent carries no extras.
            activity.setResult(GoodsShoppingAddressActivity.RESULT_ADDRESS_SELECTED, intent);
            // finish comes after setResult, so the caller receives that result code when this
            // screen closes.
            activity.finish();
        }
    }
}
