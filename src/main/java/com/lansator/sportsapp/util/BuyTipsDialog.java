/*
 * Drives one purchase request and its optional confirmation step. submitPayment saves the product
 * id, web service id and service code in fields, then posts to the view-confirm URL with a
 * PayResponseListener. That listener may call showBuyTips, whose confirm button resubmits the
 * saved values with needConfirm "0", and may call sendPayBroadcast once the purchase is done. The
 * listener also creates and dismisses the loading dialog through the shared progressDialog field.
 */
package com.lansator.sportsapp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.widget.LoadingDialog;

public class BuyTipsDialog
{

    /**
     * Created on the first showBuyTips and reused afterwards; the cancel and confirm listeners
     * dismiss it.
     */
    Dialog buyTipsDialog;

    Context context;

    LoadingDialog progressDialog;

    ValueCallback2 refreshListener;

    String serviceCode;

    int productId;

    long webServiceId;

    public BuyTipsDialog(Context context1, ValueCallback2 valuecallback)
    {
        context = context1;
        refreshListener = valuecallback;
    }

    /**
     * Does nothing when no user is logged in. The first argument is sent unchanged as needConfirm,
     * and the fields are set before posting because the confirm button reads them back.
     */
    public void submitPayment(String s, int i, long l, String s1)
    {
        if (AppState.user == null)
        {
            return;
        }
        productId = i;
        webServiceId = l;
        serviceCode = s1;
        String s2 = ApiUrls.viewConfirmUrl;
        AbRequestParams abrequestparams = new AbRequestParams();
        abrequestparams.put("memberName", AppState.user.getMemberName());
        abrequestparams.put("cer", AppState.user.getCryptoCer());
        abrequestparams.put("nodeId", AppConfig.getNodeId());
        abrequestparams.put("productId", String.valueOf(productId));
        abrequestparams.put("webServiceId", String.valueOf(webServiceId));
        abrequestparams.put("needConfirm", s);
        abrequestparams.put("way", AppConfig.way);
        abrequestparams.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(context)));
        abrequestparams.put("Serial", LoginChecker.getSerial(context));
        // The post that follows hands l, the web service id, to PayResponseListener, which stores
        // it as its own productId.
        AppLog.logInfo("aaa", s2);
        (new AbHttpUtil(context)).post(s2, abrequestparams, new PayResponseListener(this, l));
    }

    final void sendPayBroadcast()
    {
        Intent intent = new Intent("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST");
        context.sendBroadcast(intent);
    }

    public void showBuyTips(String s)
    {
        if (context instanceof Activity)
        {
            Context context1 = context;
            // While the Activity is finishing, the tips are not shown.
            if ((context1 instanceof Activity) && ((Activity)context1).isFinishing())
            {
                return;
            }
        }
        if (buyTipsDialog == null)
        {
            buyTipsDialog = new Dialog(context, R.style.AlertDialogStyle);
            buyTipsDialog.setContentView(R.layout.dialog_buytips);
            Window window = buyTipsDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutparams = window.getAttributes();
            // The dialog is full width with a height that fits its content.
            layoutparams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutparams);
            buyTipsDialog.show();
        } else
        {
            buyTipsDialog.show();
        }
        ((TextView)buyTipsDialog.findViewById(R.id.tv_message)).setText(s);
        buyTipsDialog.findViewById(R.id.tv_buy_cancel).setOnClickListener(new CancelClickListener(this));
        buyTipsDialog.findViewById(R.id.tv_buy_confirm).setOnClickListener(new ConfirmClickListener(this));
    }
}
