/*
 * Binds league models to a list item that shows the name and its selected state. It has no way to
 * replace its data; callers change the models or the list they passed in, then notify the adapter.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.content.Context;

import com.lansator.bst.model.home.match.NewFilterLeagueModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public  class LeagueModelAdapter extends CircularRecyclerAdapter<NewFilterLeagueModel> {
    public LeagueModelAdapter(Context context, int layoutResId, List<NewFilterLeagueModel> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    public void convert(CommonViewHolder holder, NewFilterLeagueModel bean) {
        // The selection flag drives the view's selected state, so a toggled model restyles on its
        // next bind.
        holder
                .setSelected2(R.id.name_league, bean.isSelected())
                .setText3(R.id.name_league, bean.getName());
    }
}
