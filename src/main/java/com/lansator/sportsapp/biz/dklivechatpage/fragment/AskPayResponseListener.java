/*
 * Handles the server reply to a paid request for an expert's answer, and turns a successful reply
 * that carries a media URL into playback in the owning ExpertPromotionFragment. The body is parsed
 * into AskPayResult. A parse failure or a non-zero code shows a toast. Success posts a
 * sendPlaySuccess event and then calls playReply with the question and the list index this
 * listener was built with.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.AskPayResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

import org.greenrobot.eventbus.EventBus;

class AskPayResponseListener extends AbStringHttpResponseListener {
    final ExpertPromotionFragment fragment;
    final ConsultModel.QuestionsEntity questionEntity;
    final Integer index;

    AskPayResponseListener(ExpertPromotionFragment fragment, ConsultModel.QuestionsEntity questionEntity, Integer index) {
        this.fragment = fragment;
        this.questionEntity = questionEntity;
        this.index = index;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaaa",content);
        // The lenient parse gives null for a body it cannot read, and the next check turns that
        // into a connection-error toast.
        AskPayResult payResult = JsonHelper.fromJsonLenient(content, AskPayResult.class);
        if (payResult==null){
            Toast.makeText(fragment.getActivity(), "连接出错" , Toast.LENGTH_SHORT).show();
            return;
        }
        if (payResult.getCode() == 0 && payResult.getData() != null) {
            String url = payResult.getData().getMediaUrl();
            // An empty or null media URL ends silently here: no toast, no event and no playback.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // The event is posted before playReply, so subscribers hear of the purchase even if
            // playback later fails.
            EventBus.getDefault().post(new sendPlaySuccess());
            fragment.playReply(questionEntity, url, index);
        } else {
            Toast.makeText(fragment.getActivity(), payResult.getErrMsg() , Toast.LENGTH_SHORT).show();
        }
    }


}
