/*
 * Opens AskExpertActivity for a tapped row in AttentionActivity's followed-expert list and passes
 * the row's id as the expert_id extra. Long presses are not handled here.
 */
package com.lansator.sportsapp.biz.myquestion;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.sportsapp.adapter.Base.ItemClickListener2;
import com.lansator.sportsapp.biz.bstpage.AskExpertActivity;
import com.lansator.sportsapp.model.myquestion.AttentionModel;

class AttentionItemClickListener implements ItemClickListener2<AttentionModel.DataBean.ListBean> {
    final AttentionActivity activity;
    AttentionItemClickListener(AttentionActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, AttentionModel.DataBean.ListBean data, int position) {
        Intent intent=new Intent(activity, AskExpertActivity.class);
        // Appending an empty string stores the id as a String extra rather than a number, so the
        // receiver must read it as a string.
        intent.putExtra("expert_id",data.getId()+"");
        activity.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, AttentionModel.DataBean.ListBean data, int position) {
        return false;
    }
}
