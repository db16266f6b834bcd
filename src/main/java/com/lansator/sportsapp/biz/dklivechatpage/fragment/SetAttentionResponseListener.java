/*
 * Applies the result of a follow or unfollow request for the expert who answered the clicked row.
 * On code 0 and status 1 it posts an ExpertAttentionEvent with targetId as a string and true for
 * follow (isAttention 1), false otherwise. It then shows the server message and copies isAttention
 * onto every question row answered by the same member.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;
import com.lansator.sportsapp.model.myquestion.SetAttentionModel;

import org.greenrobot.eventbus.EventBus;

class SetAttentionResponseListener extends AbStringHttpResponseListener {

    final ExpertPromotionFragment fragment;
    final int isAttention;
    final int targetId;


    SetAttentionResponseListener(ExpertPromotionFragment fragment, int isAttention, int targetId) {
        this.fragment = fragment;
        this.isAttention = isAttention;
        this.targetId = targetId;
    }


    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        SetAttentionModel model = JsonHelper.fromJsonLenient(content, SetAttentionModel.class);
        if (model == null) {
            return;
        }
        if (model.getCode() == 0 && model.getStatus() == 1) {
            //通知更新
            if (isAttention == 1) {//关注
                EventBus.getDefault().post(new ExpertAttentionEvent("" + targetId, true));
            } else {//取消关注
                EventBus.getDefault().post(new ExpertAttentionEvent("" + targetId, false));
            }
            Toast.makeText(fragment.getActivity(), model.getErrMsg(), Toast.LENGTH_SHORT).show();

            //传递更新
            final String memberId = fragment.models.get(fragment.clickedPosition).getQuestionsEntity().getReplyInfo().getReplyerInfo().getMemberId();
            for (int i = 0; i < fragment.models.size(); i++) {
                // Type 2 rows are the ones built with a question entity; checking the type first
                // keeps the other rows out of the getter chain.
                if (fragment.models.get(i).getTypeView() == 2
                        && memberId.equals(fragment.models.get(i).getQuestionsEntity().getReplyInfo().getReplyerInfo().getMemberId())) {
                    fragment.models.get(i).getQuestionsEntity().getReplyInfo().getReplyerInfo().setIsAttention(isAttention);
                }
            }
            //刷新列表数据
            fragment.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(fragment.getActivity(), model.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

}
