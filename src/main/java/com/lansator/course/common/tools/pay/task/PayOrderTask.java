/*
 * doInBackground asks the order status URL about the first order id, using a blocking OkHttp call
 * off the main thread, and reads the response through JsonParser2. onPostExecute then shows the
 * user one toast built from the result.
 */
package com.lansator.course.common.tools.pay.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansator.course.api.ApiUrls;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.utils.ToastHelper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the pay server how an order stands after a third-party payment and tells the user.
 */
public class PayOrderTask extends AsyncTask<String, Void, ABaseModel> {

    private final Activity activity;

    public PayOrderTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected ABaseModel doInBackground(String... orderIds) {
        // Only orderIds[0] is read, so the task expects exactly one id to execute().
        HttpUrl url = HttpUrl.parse(ApiUrls.ORDER_STATUS).newBuilder().addQueryParameter("orderId", orderIds[0]).build();
        // The try-with-resources block closes the response and its body on every path.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A missing body and text that is not the expected JSON both give null.
            return response.body() == null ? null : JsonParser2.fromJson(response.body().string(), ABaseModel.class);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(ABaseModel result) {
        // No toast is shown when the activity is already closing.
        if (activity.isFinishing()) {
            return;
        }
        // A null result gets the query-failed text. Otherwise the server's message is used, and
        // only an empty message falls back to a text chosen by status 1.
        String message = result == null ? "查询订单失败" : result.getActualMsg();
        if (TextUtils.isEmpty(message)) {
            message = result.getStatus() == 1 ? "支付成功" : "支付未完成";
        }
        ToastHelper.getInstance(activity).show(message);
    }
}
