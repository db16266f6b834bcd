/*
 * Opens ExpertLiveinfoActivity for one expert when a row is clicked, passing the expert's name and
 * id. It then waits for a result under AddAttentionActivity.REQUEST_CODE_ADD.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.bstpage.AddAttentionActivity;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.model.ExpertLiveInfoData;

/**
 * 专家item点击监听
 */
class ExpertLiveClickListener3 implements View.OnClickListener{
    final LiveAttentionFMAdapter adapter;
    final ExpertLiveInfoData data;
    ExpertLiveClickListener3(LiveAttentionFMAdapter adapter,ExpertLiveInfoData data) {
        this.adapter= adapter;
        this.data=data;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context is later cast to Activity to start for a result, so the adapter
        // must hold an Activity context or the click throws ClassCastException.
        Intent intent=new Intent(adapter.context, ExpertLiveinfoActivity.class);
        intent.putExtra("titie",data.getExpertName());
        // The id is prefixed with an empty string, so it travels as a String extra under
        // "expertId".
        intent.putExtra("expertId",""+data.getExpertId());
        ((Activity)adapter.context).startActivityForResult(intent, AddAttentionActivity.REQUEST_CODE_ADD);

    }
}
