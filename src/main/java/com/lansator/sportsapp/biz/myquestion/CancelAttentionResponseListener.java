/*
 * Handles the reply to unfollowing an expert from AttentionActivity. On code 0 with status 1 it
 * shows a toast, posts an ExpertAttentionEvent with the expert id as a string and false, and
 * reloads the list from page 1 so the removed expert disappears. Any other reply shows the
 * server's error message.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;
import com.lansator.sportsapp.model.myquestion.SetAttentionModel;

import org.greenrobot.eventbus.EventBus;

class CancelAttentionResponseListener extends AbStringHttpResponseListener {
    final AttentionActivity activity;
    final int expertId;
    CancelAttentionResponseListener(AttentionActivity activity, int expertId) {
        this.activity=activity;
        this.expertId=expertId;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        SetAttentionModel model=JsonHelper.fromJsonLenient(content,SetAttentionModel.class);
        // A body that cannot be parsed is dropped without any message to the user.
        if(model==null)return;
        if(model.getCode()==0&&model.getStatus()==1){
            Toast.makeText(activity,"取消成功",Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new ExpertAttentionEvent(expertId+"",false));
            activity.pageIndex=1;
            activity.loadQuestions();
        }else
            Toast.makeText(activity,model.getErrMsg(),Toast.LENGTH_SHORT).show();
    }
}
