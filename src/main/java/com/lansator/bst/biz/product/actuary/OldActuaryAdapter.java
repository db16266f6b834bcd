/*
 * Binds each history entry to its row, showing league with date and time, the teams and the
 * result, plus a click handler that opens that match.
 */
package com.lansator.bst.biz.product.actuary;

import android.content.Context;
import android.text.TextUtils;

import com.lansator.bst.model.product.ActuaryNewHistoryModle;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;

import java.util.List;

public class OldActuaryAdapter extends CircularRecyclerAdapter<ActuaryNewHistoryModle.DataBean.OldListBean> {
    public OldActuaryAdapter(Context context, int resource, List<ActuaryNewHistoryModle.DataBean.OldListBean> list) {
        super(context, resource, list);
    }

    @Override
    public void bindItem(CommonViewHolder holder, ActuaryNewHistoryModle.DataBean.OldListBean bean) {
        // The result view is shown only when the result is non-null and non-empty, so a match
        // without a result shows no blank label. League, date and time share one label and are
        // separated by tabs.
        boolean hasResult = !TextUtils.isEmpty(bean.getResult());
        holder
                .setText3(R.id.old_actuary_league, bean.getLeague() + "\t" + bean.getMatchDate() + "\t" + bean.getMatchTime())
                .setText3(R.id.old_hTeam_vs_aTeam, bean.getHTeam() + "VS" + bean.getATeam())
                .setText3(R.id.result_tv, bean.getResult()).setVisible(R.id.result_tv, hasResult);
        //比赛具体跳转
        holder.getItemView().setOnClickListener(new OldActuaryClickListener(this, bean));

    }
}
