/*
 * Binds each current-list entry to its row, showing league, match date and time and the two teams,
 * plus a click handler that opens that match.
 */
package com.lansator.bst.biz.product.actuary;

import android.content.Context;

import com.lansator.bst.model.product.ActuaryNewHistoryModle;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;

import java.util.List;

public class NewActuaryAdapter extends CircularRecyclerAdapter<ActuaryNewHistoryModle.DataBean.NewListBean> {
    public NewActuaryAdapter(Context context, int resource, List<ActuaryNewHistoryModle.DataBean.NewListBean> newList) {
        super(context, resource, newList);
    }

    @Override
    public void bindItem(CommonViewHolder holder, ActuaryNewHistoryModle.DataBean.NewListBean bean) {
        // Teams are joined with "VS" and no spaces, so home "A" and away "B" show as "AVSB". A
        // fresh listener is set on every bind, so a recycled row always opens the match of the
        // bean it now shows.
        holder.setText3(R.id.new_actuary_league, bean.getLeague())
                .setText3(R.id.data2_tv, bean.getMatchDate())
                .setText3(R.id.data_tv, bean.getMatchTime())
                .setText3(R.id.hTeam_vs_aTeam, bean.getHTeam() + "VS" + bean.getATeam());
        //比赛具体跳转
        holder.getItemView().setOnClickListener(new NewActuaryClickListener(this, bean));
    }
}
