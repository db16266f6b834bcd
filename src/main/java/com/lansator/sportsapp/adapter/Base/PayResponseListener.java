/*
 * Handles the response to BuyBaseAdapter.submitBuyRequest. onStart creates a LoadingDialog, stores
 * it on the owner and shows it, and onFinish dismisses whichever dialog the owner holds. onSuccess
 * parses the body leniently into a BstPayResult and branches on its status code: 1 is success, -4
 * sends the user to a payment page, and every other code only shows the server's message as a
 * toast. Failures go to the base listener's handling.
 */
package com.lansator.sportsapp.adapter.Base;

import android.content.Intent;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstPayResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.widget.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class PayResponseListener extends AbStringHttpResponseListener{

    final BuyBaseAdapter owner;

    PayResponseListener(BuyBaseAdapter buyBaseAdapter) {
        this.owner = buyBaseAdapter;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        if (owner.loadingDialog != null) {
            owner.loadingDialog.dismissLoading();
        }
    }

    @Override
    public void onStart() {
        // A new dialog replaces the owner's field on every request, so onFinish closes the latest
        // one.
        owner.loadingDialog = new LoadingDialog(owner.context);
        owner.loadingDialog.showLoading();

    }

    @Override
    public void onSuccess(int statusCode, String content) {

        AppLog.logInfo("aaa", content);

            BstPayResult bstPayResult = JsonHelper.fromJsonLenient(content, BstPayResult.class);
            // An unparsable body ends here silently, with no toast.
            if (bstPayResult == null) {
                return;
            }

            if (bstPayResult.getStatus() == 1) {

                // Order matters: the flag is set and the event posted before onBuySuccess, whose
                // base version posts the event again and sets isTraced back to false.
                AppState.isTraced = true;

                // 通知刷新
                EventBus.getDefault().post(new sendPlaySuccess());
                owner.onBuySuccess(null);

            } else if (bstPayResult.getStatus() == -4) {
                ToastUtil.show(owner.context, bstPayResult.getMsg(), Toast.LENGTH_SHORT);
                // The first element is used as the page title and the second as its URL, so the
                // list needs at least two entries.
                List<String> urls = NavigationHelper.getTitleAndUrl("0");
                Intent intent = new Intent(owner.context, PayWebViewActivity.class);
                intent.putExtra("title", urls.get(0));
                intent.putExtra("url", urls.get(1));

                owner.context.startActivity(intent);
            } else if (bstPayResult.getStatus() == 0) {
                ToastUtil.show(owner.context, bstPayResult.getMsg(), Toast.LENGTH_SHORT);
            } else if (bstPayResult.getStatus() == -1) {
                ToastUtil.show(owner.context, bstPayResult.getMsg(), Toast.LENGTH_SHORT);
            } else if (bstPayResult.getStatus() == -2) {
                ToastUtil.show(owner.context, bstPayResult.getMsg(), Toast.LENGTH_SHORT);
            } else if (bstPayResult.getStatus() == -3) {
                ToastUtil.show(owner.context, bstPayResult.getMsg(), Toast.LENGTH_SHORT);
            } else {
                ToastUtil.show(owner.context, bstPayResult.getMsg(), Toast.LENGTH_SHORT);
            }

    }
}
