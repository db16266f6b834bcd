/*
 * Handles the reply to a comment posted for the holder's question. Code 0 closes the holder's
 * popup menu if open, notifies its callback with 1000 and shows a fixed success toast. Other codes
 * toast the server message, transport failures toast a fixed failure text, and a body that cannot
 * be parsed shows nothing.
 */
package com.lansator.sportsapp.util;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BaseModel;

class SendReplyResponseListener extends AbStringHttpResponseListener {

    final ConsultQuestionHolder host;

    SendReplyResponseListener(ConsultQuestionHolder consultquestionholder)
    {
        host = consultquestionholder;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable)
    {
        super.onFailure(i, s, throwable);
        Toast.makeText(host.context, "\u53D1\u9001\u5931\u8D25", Toast.LENGTH_SHORT).show();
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
        AppLog.logInfo("aaa", (new StringBuilder()).append("\u7EA6\u95EE\u53D1\u9001\u8BC4\u8BBA\u54CD\u5E94:").append(s).toString());
        BaseModel basemodel = JsonHelper.fromJsonLenient(s, BaseModel.class);
        if (basemodel == null)
        {
            return;
        }
        if (basemodel.getCode() == 0)
        {
            // The popup and the callback are each checked for null, so a holder without them still
            // gets the toast.
            if (host.popupMenu != null)
            {
                host.popupMenu.dismiss();
            }
            if (host.callback != null)
            {
                host.callback.onValue(1000);
            }
            Toast.makeText(host.context, "\u53D1\u9001\u6210\u529F", Toast.LENGTH_SHORT).show();
            return;
        } else
        {
            Toast.makeText(host.context, basemodel.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
