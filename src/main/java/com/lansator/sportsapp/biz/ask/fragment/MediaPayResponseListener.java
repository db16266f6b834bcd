/*
 * Handles the server reply to paying for a looker question's media. Success with a media URL marks
 * the reply paid, stores the URL, refreshes the list, posts sendPlaySuccess and starts playback.
 * Codes -2 and -3 open the pay web view instead.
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

import org.greenrobot.eventbus.EventBus;

class MediaPayResponseListener extends AbStringHttpResponseListener {
    final QuestionLookerFragment fragment;
    final AskLookerList.QuestionsEntity entity;
    final int position;

    MediaPayResponseListener(QuestionLookerFragment fragment, AskLookerList.QuestionsEntity entity, int position) {
        this.fragment = fragment;
        this.entity = entity;
        this.position = position;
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
        final AskPayResult result = JsonHelper.fromJsonLenient(content, AskPayResult.class);

        if (result == null) {
            fragment.showToast("数据出错");
            return;
        }

        // Both codes show the low-balance toast and open the pay page, and the entity stays
        // unpaid.
        if (result.getCode() == -2 || result.getCode() == -3) {
            fragment.showToast("余额不足，请充值");
            AskUtils.openPayWebView((Context) fragment.getActivity());
            return;
        }

        // Any other nonzero code, or a missing data object, shows the server's errMsg.
        if (result.getCode() != 0 || result.getData() == null) {
            fragment.showToast(result.getErrMsg());
            return;
        }

        final String mediaUrl = result.getData().getMediaUrl();
        // An empty URL leaves the entity and the list unchanged.
        if (TextUtils.isEmpty(mediaUrl)) {
            return;
        }

        // The entity is changed in place before notifyDataSetChanged, so the redraw shows the paid
        // flag and the new URL.
        entity.getReplyInfo().setiHasPayed("1");
        entity.getReplyInfo().setMediaUrl(mediaUrl);
        fragment.adapter.notifyDataSetChanged();

        EventBus.getDefault().post(new sendPlaySuccess());

        // Media type "2" goes to the fragment's audio player at this position; other types go to
        // AskUtils.playMedia with the URL just received.
        if (entity.getMediaType().equals("2")) {
            fragment.playAudio(entity, position);
        } else {
            AskUtils.playMedia(fragment.getActivity(), entity, mediaUrl);
        }
    }
}
