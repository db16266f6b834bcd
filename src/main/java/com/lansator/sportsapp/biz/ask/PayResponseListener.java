/*
 * Handles the response to a purchase of paid media for AskDetailActivity, with a progress dialog
 * shown while the request runs. Codes -2 and -3 send the user to the pay page, and other non-zero
 * codes show the server message. Code 0 with a media URL marks the reply paid, rebinds the
 * content, posts sendPlaySuccess on EventBus and starts playback.
 */
package com.lansator.sportsapp.biz.ask;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

class PayResponseListener extends AbStringHttpResponseListener {
    final AskDetailActivity activity;
    final AskLookerList.QuestionsEntity entity;

    PayResponseListener(AskDetailActivity activity, AskLookerList.QuestionsEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();

        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BaseModel payResultModel = JsonHelper.fromJsonLenient(content, BaseModel.class);
        if (payResultModel == null) {
            activity.showToast("");
        } else {
            // Both codes are handled as an insufficient balance: a toast is shown, the pay page
            // opens, and nothing else runs.
            if (payResultModel.getCode() == -2 || payResultModel.getCode() == -3) {
                activity.showToast("余额不足，请充值");
                AskUtils.openPayWebView(activity);
                return;
            }

            if (payResultModel.getCode() != 0) {
                activity.showToast(payResultModel.getErrMsg());
            } else {

                  // 购买成功，获取查看的资料地址
                if (TextUtils.isEmpty(payResultModel.getData())) {
                    // A code-0 reply with no data leaves the entity unpaid and plays nothing.
                    return;
                }
                String mediaUrl = payResultModel.getData();

                // The paid flag and URL are written before rebinding, so the content holder shows
                // the paid state; playMedia then receives the same URL directly.
                entity.getReplyInfo().setiHasPayed("1");
                entity.getReplyInfo().setMediaUrl(mediaUrl);
                activity.contentHolder.bind(entity);

                // 通知付费成功
                EventBus.getDefault().post(new sendPlaySuccess());

                // 播放资料
                AskUtils.playMedia(activity, entity, mediaUrl);
            }
        }
    }
}
