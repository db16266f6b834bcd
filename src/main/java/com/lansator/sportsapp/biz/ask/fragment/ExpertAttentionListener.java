/*
 * Handles the server reply to following or unfollowing an expert from the looker list. The loading
 * helper is hidden at start and loading is dismissed at finish. On success the server message is
 * toasted, and a zero code updates the adapter and posts an ExpertAttentionEvent.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;

import org.greenrobot.eventbus.EventBus;

class ExpertAttentionListener extends AbStringHttpResponseListener {
    final QuestionLookerFragment fragment;
    final String expertId;
    /**
     * Sent unchanged to the adapter; the event's flag is true only when this equals 1.
     */
    final int attend;

    ExpertAttentionListener(QuestionLookerFragment fragment, String expertId, int attend) {
        this.fragment = fragment;
        this.expertId = expertId;
        this.attend = attend;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.dismissLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.hideLoadingHelper();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        final ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        // A null model toasts a data error and changes nothing.
        if (model == null) {
            fragment.showToast("数据出错");
            return;
        }

        fragment.showToast(model.getErrMsg());
        if (model.getCode() == 0) {
            fragment.adapter.updateAttention(expertId, attend);
            EventBus.getDefault().post(new ExpertAttentionEvent(expertId, attend == 1));
        }
    }
}
