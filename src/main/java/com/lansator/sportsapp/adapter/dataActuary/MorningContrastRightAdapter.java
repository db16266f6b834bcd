package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.dataActuary.MorningIndexModel;

import java.util.List;

/**
 * 早盘对比: the chosen companies' odds for the match on the right, one row a company: its name,
 * the early odds (home, handicap, away) and the current ones.
 */
public class MorningContrastRightAdapter extends BaseRecyclerAdapter<MorningIndexModel.DataBeanX.DataBean> {

    public MorningContrastRightAdapter(Context context, int layoutId, List<MorningIndexModel.DataBeanX.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItem(CommonViewHolder holder, MorningIndexModel.DataBeanX.DataBean item) {
        holder.setText3(R.id.contrast_company_tv, item.getName())
                .setText3(R.id.morining_h_odds_tv, item.getHp())
                .setText3(R.id.cp, item.getCp())
                .setText3(R.id.moring_guestteam_odds_tv, item.getAp())
                .setText3(R.id.morining_immediate_home_odds_tv, item.getFhp())
                .setText3(R.id.fcp, item.getFcp())
                .setText3(R.id.morining_immediate_guestteam_odds_tv, item.getFap());
    }
}
