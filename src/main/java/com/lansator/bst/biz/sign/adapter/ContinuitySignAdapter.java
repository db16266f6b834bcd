/*
 * Binds each streak reward row of the sign-in page with only a claim button, whose label and
 * highlight come from the row's two claim flags. One listener, set from outside through
 * setListener, serves every row and tells rows apart by the tag set here.
 */
package com.lansator.bst.biz.sign.adapter;

import android.content.Context;
import android.view.View;

import com.lansator.bst.model.sign.SerialSignInModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * 连续签到: each reward of the signing streak with its claim state. The button carries its row's position as tag for the listener.
 */
public class ContinuitySignAdapter extends CircularRecyclerAdapter<SerialSignInModel.DataBean.ListBean> {
    /**
     * Stays null until setListener; rows bound earlier get no listener until they are bound again.
     */
    private View.OnClickListener listener;

    public ContinuitySignAdapter(Context context, List<SerialSignInModel.DataBean.ListBean> items) {
        super(context, R.layout.item_continuity_sign, items);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindItem(CommonViewHolder holder, SerialSignInModel.DataBean.ListBean item) {
        // isIsReceive is checked first, so a reward both claimed and claimable reads "已领取" and is
        // not highlighted.
        String state = item.isIsReceive() ? "已领取" : item.isCanReceive() ? "领取" : "未达成";
        // Selected only for the claimable, unclaimed state, which lets the layout style the one
        // button that can act.
        holder.setText3(R.id.receive_tv, state)
                .setTextSelected(R.id.receive_tv, item.isCanReceive() && !item.isIsReceive())
                .setTag3(R.id.receive_tv, holder.getPosition())
                .setOnClickListener2(R.id.receive_tv, listener);
    }
}
