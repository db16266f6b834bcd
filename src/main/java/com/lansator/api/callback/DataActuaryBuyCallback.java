/*
 * Handles the response to a data-actuary purchase request. On success it tags the returned VIP
 * info with the requested type, posts it and a sendPlaySuccess event on the EventBus, and reports
 * 200 to the optional BuyListener; other responses report 400, and transport failure reports 404.
 * Server code 1002 opens a SelectSinglePayDialog whose DataActuaryPayCallback reads this object's
 * type and listener, while code 1001 opens a web page instead.
 */
package com.lansator.api.callback;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.lansator.api.service.OddsApi;
import com.lansator.api.http.ApiCallback;
import com.lansator.bst.biz.product.analysis.pay.SelectSinglePayDialog;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dataActuary.DataActuaryVipInfo;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.service.LoginService;

import org.greenrobot.eventbus.EventBus;

class DataActuaryBuyCallback implements ApiCallback<DataActuaryBuyResult> {

    private final MemberApi owner;
    /**
     * Package-visible so that DataActuaryPayCallback tags the data and reports with the same type.
     */
    final String type;
    /**
     * Optional, and also read by DataActuaryPayCallback.
     */
    final OddsApi.BuyListener listener;
    private final Context context;
    DataActuaryBuyCallback(MemberApi owner, String type, OddsApi.BuyListener listener, Context context) {
        this.owner = owner;
        this.type = type;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onSuccess(long requestId, DataActuaryBuyResult bstProductResult, String extInfo) {
        // Success requires code 0 and a data object. setType runs before posting so that
        // subscribers receive data already tagged.
        boolean isSuccess = (bstProductResult.getCode() == 0 && bstProductResult.getData() != null);
        if (isSuccess) {
            bstProductResult.getData().setType(type);
            EventBus.getDefault().post(bstProductResult.getData());
            EventBus.getDefault().post(new sendPlaySuccess());
        }
        if (listener != null) {
            // The listener hears about every response, including the 1002 and 1001 cases below,
            // which arrive here as 400 before any dialog or page opens.
            int state = isSuccess ? 200 : 400;
            listener.onBuyResult(state, type, bstProductResult);
        }
        // Code 1002 with data shows a single-purchase dialog for the returned price. The pay
        // callback is given the already computed success flag, which is false for this code.
        if (bstProductResult.getCode() == 1002 && bstProductResult.getData() != null) {
            DataActuaryVipInfo vipInfo = bstProductResult.getData();
            SelectSinglePayDialog dialog = SelectSinglePayDialog.newInstance("4", type, vipInfo.getPrice());
            dialog.setPayCallback(new DataActuaryPayCallback(this,bstProductResult, isSuccess));
            // The dialog is only added when the context is an AppCompatActivity that is not
            // finishing; otherwise nothing is shown. commitAllowingStateLoss lets the transaction
            // go through even after the activity state has been saved.
            if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().add(dialog, dialog.getClass().getName()).commitAllowingStateLoss();
            }
        } else if (bstProductResult.getCode() == 1001) {
            //直接下单购买
            String url = bstProductResult.getData() != null ? bstProductResult.getData().getUrl() : null;
            // Without a URL in the data, the type is formatted into a query string, for example
            // type "7" gives "0&jid=7&js=1", and passed to LoginService.openWebUrl. Otherwise the
            // given URL opens in CommonWebActivity.
            if (TextUtils.isEmpty(url)) {
                final String str = String.format("0&jid=%s&js=1", type);
                LoginService.getInstance().openWebUrl(context, str);
            } else {
                context.startActivity(CommonWebActivity.newIntent(context, url));
            }
        }

    }

    @Override
    public void onFailure(long requestId, String errCode, String errMsg) {
        // Failures report 404 with no result and post no events.
        if (listener != null) {
            listener.onBuyResult(404, type, null);
        }
    }
}
