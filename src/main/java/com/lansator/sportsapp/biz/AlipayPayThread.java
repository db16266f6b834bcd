/*
 * Runs the Alipay SDK payment for one order string on a worker thread and posts the raw result
 * string back to the activity's handler as message 0.
 */
package com.lansator.sportsapp.biz;

import android.os.Message;

import com.lansator.sportsapp.core.AppLog;

class AlipayPayThread extends Thread {
    private BasePayActivity activity;
    private String orderString;

    AlipayPayThread(BasePayActivity activity,String orderString) {
        this.activity = activity;
        this.orderString = orderString;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        com.alipay.sdk.app.PayTask alipay = new com.alipay.sdk.app.PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderString, true);

        AppLog.logDebug("urlstring", "result = " + result);

        Message msg = new Message();
        msg.what = 0;
        msg.obj = result;
        // sendMessage moves the result onto the handler's thread; AlipayResultHandler casts obj to
        // String, so obj must stay the raw result.
        activity.mHandler.sendMessage(msg);
    }
}
