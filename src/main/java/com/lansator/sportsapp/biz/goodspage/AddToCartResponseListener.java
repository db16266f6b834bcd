/*
 * Reports the outcome of an add-to-cart request made from the goods detail screen. A progress
 * dialog is shown from start to finish of the request, a failure goes to the shared error handler
 * and then shows a failure toast, and a success shows a confirmation toast.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.ToastUtil;

class AddToCartResponseListener extends AbStringHttpResponseListener {
    final GoodsDetailActivity activity;

    AddToCartResponseListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // The error handler runs first, so the failure toast appears on top of whatever the
        // handler shows.
        ErrorHandler.handle(activity, error);
        ToastUtil.show(activity, R.string.ffokaddshoppingfail, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        ToastUtil.show(activity, R.string.ffokaddshoppingsucess, Toast.LENGTH_SHORT);
    }
}
