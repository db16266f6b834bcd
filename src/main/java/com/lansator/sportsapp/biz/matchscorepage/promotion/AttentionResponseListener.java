/*
 * Handles the server reply to a request to follow or unfollow an expert from the promotion tab.
 * The reply is parsed leniently. On success it posts an ExpertAttentionEvent, shows the server
 * message, copies the new flag onto every type-2 list entry whose replier shares the member id of
 * the entry at the fragment's current position, and refreshes the adapter. It reads and writes the
 * fragment's promotionList, position and expertAdapter directly.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.evbus.ExpertAttentionEvent;
import com.lansator.sportsapp.model.myquestion.SetAttentionModel;

import org.greenrobot.eventbus.EventBus;

class AttentionResponseListener extends AbStringHttpResponseListener {
    final PromotionTabFragment fragment;
    /**
     * A value of 1 posts a follow event and any other value posts an unfollow event, but either
     * way the value is written unchanged into setIsAttention.
     */
    final int attentionFlag;
    final int expertId;

    AttentionResponseListener(PromotionTabFragment fragment, int attentionFlag, int expertId) {
        this.fragment = fragment;
        this.attentionFlag = attentionFlag;
        this.expertId = expertId;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        SetAttentionModel model = JsonHelper.fromJsonLenient(content, SetAttentionModel.class);
        // An unparsable reply ends here with no toast and no list change.
        if (model == null) {
            return;
        }
        // Success needs both code 0 and status 1; any other pair only shows errMsg.
        if (model.getCode() == 0 && model.getStatus() == 1) {

            if (attentionFlag == 1) {
                //操作成功，更新用户关注本条资讯状态，并更新所有资讯本条的关注状态
                EventBus.getDefault().post(new ExpertAttentionEvent("" + expertId, true));

            } else {
                //操作成功，更新用户关注本条资讯状态，并更新所有资讯本条的关注状态
                EventBus.getDefault().post(new ExpertAttentionEvent("" + expertId, false));
            }

            Toast.makeText(fragment.getActivity(), model.getErrMsg(), Toast.LENGTH_SHORT).show();
            // The member id comes from the entry at fragment.position, so position must still
            // point at the tapped entry when the reply arrives.
            String memberId = fragment.promotionList.get(fragment.position).getQuestionsEntity().getReplyInfo().getReplyerInfo().getMemberId();
            for (int i = 0; i < fragment.promotionList.size(); i++) {
                if (fragment.promotionList.get(i).getTypeView() == 2) {
                    if (memberId.equals(fragment.promotionList.get(i).getQuestionsEntity().getReplyInfo().getReplyerInfo().getMemberId()))
                        fragment.promotionList.get(i).getQuestionsEntity().getReplyInfo().getReplyerInfo().setIsAttention(attentionFlag);
                }
            }
            fragment.expertAdapter.notifyDataSetChanged();

        } else {
            Toast.makeText(fragment.getActivity(), model.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }

}
