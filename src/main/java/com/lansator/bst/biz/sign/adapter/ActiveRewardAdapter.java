/*
 * Binds each vitality reward row by formatting the vitality it needs, deriving the button label
 * from its two claim flags and highlighting the button only while the reward can be claimed. Taps
 * are not handled here: the page supplies one shared listener through setListener and finds the
 * row from the button's tag.
 */
package com.lansator.bst.biz.sign.adapter;

import android.content.Context;
import android.view.View;

import com.lansator.bst.model.sign.GetVitalityModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * 活跃奖励: each reward with the vitality it needs and its claim state. The button carries its row's position as tag for the listener.
 */
public class ActiveRewardAdapter extends CircularRecyclerAdapter<GetVitalityModel.DataBean.ListBean> {
    /**
     * Null until setListener runs; bindItem passes the value the field holds at bind time, so rows
     * bound before setListener keep no listener until they are bound again.
     */
    private View.OnClickListener listener;

    public ActiveRewardAdapter(Context context, List<GetVitalityModel.DataBean.ListBean> items) {
        super(context, R.layout.item_active_reward, items);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindItem(CommonViewHolder holder, GetVitalityModel.DataBean.ListBean item) {
        // Being claimed outranks being claimable: isReceive true with canReceive true gives "已领取",
        // canReceive alone gives "领取", neither gives "未达成".
        String state = item.isIsReceive() ? "已领取" : item.isCanReceive() ? "领取" : "未达成";
        // The %d format needs an integral value from getNeed; a need of 50 shows "活跃度达到50".
        holder.setText3(R.id.need_tv, String.format("活跃度达到%d", item.getNeed()))
                .setText3(R.id.tv_Receive, state)
                .setTextSelected(R.id.tv_Receive, item.isCanReceive() && !item.isIsReceive())
                .setTag3(R.id.tv_Receive, holder.getPosition())
                .setOnClickListener2(R.id.tv_Receive, listener);
    }
}
