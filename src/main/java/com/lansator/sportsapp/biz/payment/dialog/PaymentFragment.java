package com.lansator.sportsapp.biz.payment.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.unionpay.uppay.PayActivity;

/**
 * Pays an order (its UnionPay transaction number) in the UnionPay plug-in's payment screen. The
 * plug-in answers the activity through onActivityResult with the extra "pay_result" (success, fail
 * or cancel), which BasePayActivity and PaymentTool handle. Without the plug-in it offers to
 * install it.
 */
public class PaymentFragment {
    /**
     * Request code of the plug-in's payment screen.
     */
    public static final int REQUEST_PAY = 10;
    /**
     * "00" is the plug-in's production mode.
     */
    private static final String MODE = "00";

    final Activity context;

    public PaymentFragment(Activity context) {
        this.context = context;
    }

    public void execute(String tn) {
        if (TextUtils.isEmpty(tn)) {
            new AlertDialog.Builder(context).setTitle("提示").setMessage("订单信息有误，无法支付")
                    .setPositiveButton("确定", new DismissClickListener(this)).show();
            return;
        }
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("tn", tn);
        intent.putExtra("mode", MODE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            new AlertDialog.Builder(context).setTitle("提示").setMessage("完成支付需要安装银联支付控件，是否安装？")
                    .setNegativeButton("取消", new DismissClickListener(this))
                    .setPositiveButton("确定", new InstallClickListener(this)).show();
            return;
        }
        context.startActivityForResult(intent, REQUEST_PAY);
    }
}
