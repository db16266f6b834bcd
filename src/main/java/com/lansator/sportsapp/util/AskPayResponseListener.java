/*
 * Handles the server reply to a paid-answer request for one question of a ConsultQuestionHolder. A
 * reply with code 0 and a non-empty media URL notifies the holder's callback with 888, posts
 * sendPlaySuccess on the default EventBus and then plays that URL for the question. Any other code
 * shows the server's error message, and a body that cannot be parsed shows a fixed message.
 */
package com.lansator.sportsapp.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.AskPayResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

import org.greenrobot.eventbus.EventBus;

class AskPayResponseListener extends AbStringHttpResponseListener {

    final ConsultQuestionHolder host;

    final ConsultModel.QuestionsEntity question;

    AskPayResponseListener(ConsultQuestionHolder consultquestionholder, ConsultModel.QuestionsEntity questionsentity)
    {
        host = consultquestionholder;
        question = questionsentity;
    }

    @Override
    public void onFinish()
    {
        super.onFinish();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, String s)
    {
        super.onSuccess(i, s);
        AskPayResult askpayresult = (AskPayResult)JsonHelper.fromJsonLenient(s, AskPayResult.class);
        if (askpayresult == null)
        {
            Toast.makeText(host.context, "\u8FDE\u63A5\u51FA\u9519", 0).show();
            return;
        }
        if (askpayresult.getCode() == 0 && askpayresult.getData() != null)
        {
            String mediaUrl = askpayresult.getData().getMediaUrl();
            // An empty URL returns before the callback, the event and playback, so no success is
            // reported.
            if (TextUtils.isEmpty(mediaUrl))
            {
                return;
            }
            if (host.callback != null)
            {
                host.callback.onValue(888);
            }
            EventBus.getDefault().post(new sendPlaySuccess());
            host.playMedia(question, mediaUrl);
            return;
        } else
        {
            Toast.makeText(host.context, askpayresult.getErrMsg(), 0).show();
            return;
        }
    }
}
