/*
 * Handles the reply to a follow or unfollow request made from ListenAndAskActivity. On code 0 with
 * status 1 it resets pageIndex to 1, posts an ExpertAttentionEvent whose flag follows attend, and
 * reloads the questions. Other replies show the server's error message, and a body that cannot be
 * parsed is ignored.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;
import com.lansator.sportsapp.model.myquestion.SetAttentionModel;

import org.greenrobot.eventbus.EventBus;

class ExpertAttentionResponseListener extends AbStringHttpResponseListener {
    final ListenAndAskActivity activity;
    /**
     * An attend value of 1 posts true in the event, and any other value posts false.
     */
    final int attend;
    final int expertId;
    ExpertAttentionResponseListener(ListenAndAskActivity activity, int attend, int expertId) {
        this.activity=activity;
        this.attend=attend;
        this.expertId=expertId;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        SetAttentionModel model= JsonHelper.fromJsonLenient(content,SetAttentionModel.class);
        if(model==null) {
            return;
        }
        if(model.getCode()==0&&model.getStatus()==1) {
            // pageIndex is reset before loadQuestions runs, so the reload starts from the first
            // page and the consult listener replaces the rows.
            activity.pageIndex = 1;
            if(attend==1) {
                EventBus.getDefault().post(new ExpertAttentionEvent("" + expertId, true));
            }else {
                EventBus.getDefault().post(new ExpertAttentionEvent("" + expertId, false));
            }
            activity.loadQuestions();
        }else{
            Toast.makeText(activity,model.getErrMsg(),Toast.LENGTH_SHORT).show();
    }
    }
}
