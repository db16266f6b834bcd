/*
 * Binds each match into a row through CommonViewHolder setters. League label, teams and handicap
 * are always set. The three odds are set only when exactly three are present.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.BstProductInfoItem.MatchListModel;

import java.util.List;

/**
 * 竞足方案详情赛事列表适配器
 */
public class MatchListAdapter2 extends BuyBaseAdapter<MatchListModel> {

    public MatchListAdapter2(Context context, int layoutRes, List<MatchListModel> list) {
        super(context, layoutRes, list);
    }


    @Override
    public void convert(CommonViewHolder holder, MatchListModel item) {

        // Indexes 0, 1 and 2 fill the win, level and negative columns. Any other count leaves
        // those views untouched here, and getMatchOdds must not return null.
        if (item.getMatchOdds().size() == 3){
            holder.setText3(R.id.competition_win, item.getMatchOdds().get(0).getVal());


            holder.setText3(R.id.level,item.getMatchOdds().get(1).getVal());

            holder.setText3(R.id.negative,item.getMatchOdds().get(2).getVal());

            holder.setInvisible(R.id.competition_win_imge,item.getMatchOdds().get(0).isIsRuslt())
                    .setInvisible(R.id.level_imge,item.getMatchOdds().get(1).isIsRuslt())
                    .setInvisible(R.id.negative_imge,item.getMatchOdds().get(2).isIsRuslt())
                    .setSelected2(R.id.competition_win_view,item.getMatchOdds().get(0).isIsSelect())
                    .setSelected2(R.id.level_view,item.getMatchOdds().get(1).isIsSelect())
                    .setSelected2(R.id.negative_view,item.getMatchOdds().get(2).isIsSelect());
        }

        // Joins cpNo and league name with no separator; for example, 001 and ABC give 001ABC.
        holder.setText3(R.id.competition_time,item.getCpNo()+item.getLeagueName())
                .setText3(R.id.competition_VS,item.getMatchVs())
                .setText3(R.id.competition_concede,item.getConcede());


    }
}
