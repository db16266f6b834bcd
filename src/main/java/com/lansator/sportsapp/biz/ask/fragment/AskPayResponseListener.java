/*
 * Handles the HTTP response of a pay request for one question. A loading dialog on the fragment is
 * shown when the request starts and dismissed when it finishes, whatever the outcome. The body is
 * parsed leniently into AskPayResult. The result then leads to an error toast, a redirect to the
 * pay page, or, on success, an update of the cached question followed by playback.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.ask.AskUtils;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.ask.AskPayResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class AskPayResponseListener extends AbStringHttpResponseListener {
    final AskLookerList.QuestionsEntity entity;
    final AskLookersFragment fragment;

    AskPayResponseListener(AskLookersFragment fragment, AskLookerList.QuestionsEntity questionsEntity) {
        this.fragment = fragment;
        this.entity = questionsEntity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AskPayResult askPayRequest = JsonHelper.fromJsonLenient(content, AskPayResult.class);
        if (askPayRequest == null) {
            ToastUtil.get(fragment.getActivity()).show("连接出错");
        } else if (askPayRequest.getCode() == -2 || askPayRequest.getCode() == -3) {
            // Codes -2 and -3 are both treated as a low balance and send the user to the pay web
            // view.
            ToastUtil.get(fragment.getActivity()).show("余额不足，请充值");
            AskUtils.openPayWebView((Context) fragment.getActivity());
        } else if (askPayRequest.getCode() != 0 || askPayRequest.getData() == null) {
            // Any other nonzero code, or code 0 without data, shows the server's own error
            // message.
            ToastUtil.get(fragment.getActivity()).show(askPayRequest.getErrMsg());
        } else {
            String mediaUrl = askPayRequest.getData().getMediaUrl();
            // An empty media URL on success leaves the question unchanged and plays nothing.
            if (!TextUtils.isEmpty(mediaUrl)) {
                // The question is marked paid and given its URL before the adapter is notified, so
                // the row redraws in its paid state. The event is then posted for any subscribers
                // before playback starts.
                entity.getReplyInfo().setiHasPayed("1");
                entity.getReplyInfo().setMediaUrl(mediaUrl);
                fragment.adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new sendPlaySuccess());
                AskUtils.playMedia(fragment.getActivity(), entity, mediaUrl);
            }
        }
    }
}
