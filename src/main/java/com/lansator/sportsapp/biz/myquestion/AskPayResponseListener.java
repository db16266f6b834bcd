/*
 * Handles the server reply to a pay-to-listen request for one question in ListenAndAskActivity.
 * The JSON body is parsed into AskPayResult, and failures show up as toasts. A non-empty media URL
 * posts a sendPlaySuccess event on the default EventBus, then starts playback through
 * activity.playMedia for the same question and list position.
 */
package com.lansator.sportsapp.biz.myquestion;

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
    final ListenAndAskActivity activity;
    final ConsultModel.QuestionsEntity question;
    /**
     * The position is passed unchanged to playMedia, so the activity can tie playback state to the
     * right row.
     */
    final Integer position;
    AskPayResponseListener(ListenAndAskActivity activity, ConsultModel.QuestionsEntity question, Integer position) {
        this.activity=activity;
        this.question=question;
        this.position=position;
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
        AskPayResult result=JsonHelper.fromJsonLenient(content,AskPayResult.class);
        // A null result means the lenient parse produced nothing. Below, a code other than 0 or
        // absent data shows the server's own error message.
        if(result==null){
            Toast.makeText(activity,"连接出错",Toast.LENGTH_SHORT).show();
            return;
        }
        if(result.getCode()!=0||result.getData()==null){
            Toast.makeText(activity,result.getErrMsg(),Toast.LENGTH_SHORT).show();
            return;
        }
        String playUrl=result.getData().getMediaUrl();
        // An empty or null URL ends quietly, with no event and no playback.
        if(TextUtils.isEmpty(playUrl))
            return;
        // The event is posted before playback starts.
        EventBus.getDefault().post(new sendPlaySuccess());
        activity.playMedia(question,playUrl,position);
    }
}
