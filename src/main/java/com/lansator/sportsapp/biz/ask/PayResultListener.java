/*
 * Handles the response to paying for a reply on QuestionDetailActivity, with a progress dialog
 * shown for the request's lifetime. Codes -2 and -3 send the user to the recharge page. On success
 * the reply is marked paid, its media URL is stored and a sendPlaySuccess event is posted. The
 * media is then played, and the question's media type decides whether the activity or AskUtils
 * plays it.
 */
package com.lansator.sportsapp.biz.ask;

import android.content.Context;
import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.ask.AskPayResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * Package: com.lansator.sportsapp.biz.ask
 * ClassName: PayResultListener
 * Description: 支付结果
 */
class PayResultListener extends AbStringHttpResponseListener {
    final QuestionDetailActivity activity;
    final AskLookerList.QuestionsEntity entity;

    PayResultListener(QuestionDetailActivity activity, AskLookerList.QuestionsEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AskPayResult askPayResult = JsonHelper.fromJsonLenient(content, AskPayResult.class);
        if (askPayResult == null) {
            activity.showToast("数据出错");
            return;
        }
        // Both codes mean insufficient balance, so the recharge page opens and nothing else
        // happens.
        if (askPayResult.getCode() == -2 || askPayResult.getCode() == -3) {
            activity.showToast("余额不足，请充值");
            AskUtils.openPayWebView((Context) activity);
            return;
        }

        // Any other non-zero code, or a response without data, shows the server message and
        // changes nothing.
        if (askPayResult.getCode() != 0 || askPayResult.getData() == null) {
            activity.showToast(askPayResult.getErrMsg());
        } else {
            String url = askPayResult.getData().getMediaUrl();
            // An empty media URL stops here, leaving the reply marked unpaid.
            if (TextUtils.isEmpty(url)) return;
            entity.getReplyInfo().setiHasPayed("1");
            entity.getReplyInfo().setMediaUrl(url);
            // Subscribers on the default EventBus are told of the successful payment.
            EventBus.getDefault().post(new sendPlaySuccess());
            // The choice uses the activity's question media type, not the entity's. Type "2" plays
            // through the activity; any other type goes to AskUtils with the new URL.
            if (TextUtils.equals(activity.question.getMediaType(), "2"))
            {
                activity.playMediaUrl();
            } else {
                AskUtils.playMedia(activity, entity, url);
            }
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }
}
