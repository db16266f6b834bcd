/*
 * Handles the server reply to a PayHelper purchase request for one product and one pay type. An
 * error reply shows its alert text. Otherwise the status code picks the action, and only status 1
 * completes the purchase.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstPayResult;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.ToastHelper2;

class PayResultCallback implements ResultCallback<BstPayResult> {
    final PayHelper owner;
    final FragmentActivity activity;
    final String productId;
    final String payType;


    PayResultCallback(PayHelper owner, FragmentActivity activity, String productId, String payType) {
        this.owner = owner;
        this.activity = activity;
        this.productId = productId;
        this.payType = payType;
    }

    @Override
    public void onResult(ApiRequestResponse2<BstPayResult> response) {
        if (response.hasError()) {
            ToastHelper2.with(activity).show(response.getAlert());
        } else {
            BstPayResult rst = response.getData();
            // Status -6 retries through payDirect with the extra argument "2". Statuses 0, -1, -2,
            // -3 and -5 show the server's message. Status -4 clears the item listener, sets mode 1
            // and opens the recharge web page. Other codes, including 1, fall through to the check
            // below.
            switch (rst.getStatus()) {
                case -6:
                    owner.payDirect(activity, productId, payType, "2");
                    break;
                case 0:
                case -1:
                case -2:
                case -3:
                case -5:
                    ToastHelper2.with(owner.context).show(rst.getMsg());
                    break;
                case -4:
                    //余额不足
                    if (owner.itemListener != null) {
                        owner.itemListener.onItem(null);
                    }

                    ToastHelper2.with(owner.context).show("余额不足请充值");
                    owner.mode = 1;
                    Intent intent = CommonWebActivity.newIntent(owner.context,
                            owner.buildPayUrl(String.valueOf(owner.webServiceId)), PayHelper.WEB_TITLE);
                    owner.context.startActivity(intent);
                    break;
            }

            // On success it reports the numeric product id when one is set, sets
            // AppState.isTraced, shows a toast and calls onPaySuccess with a default item.
            if (rst.getStatus() == 1) {//支付成功
                if (owner.productId != null) {
                    owner.notifyPayResult(Integer.parseInt(owner.productId));
                }

                AppState.isTraced = true;
                ToastUtil.show(owner.context, "恭喜，购买成功");
                owner.onPaySuccess(new BstProductInfoItem());
            }
        }
    }
}
