/*
 * Binds league models to a list item that shows the league name and its selected state. It keeps a
 * handle on the very list it gave the superclass, so setLeagues can swap that list's contents in
 * place and then refresh.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.content.Context;

import com.lansator.bst.model.home.match.NewFilterLeagueModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public  class LeagueAdapter extends CircularRecyclerAdapter<NewFilterLeagueModel> {
    /**
     * The same list object the superclass renders from, so changes made through this field show up
     * on the next refresh.
     */
    List<NewFilterLeagueModel> leagues;

    public LeagueAdapter(Context context, int layoutResId, List<NewFilterLeagueModel> datas) {
        super(context, layoutResId, datas);
        this.leagues = datas;
    }

    /**
     * The contents of the list handed to the superclass constructor are replaced before
     * the refresh; that list stays the same object.
     */
    public void setLeagues(List<NewFilterLeagueModel> newFilterLeagueModels) {
        // Without this check, passing the adapter's own list would clear it before addAll ran and
        // leave it empty.
        if (this.leagues != newFilterLeagueModels) {
            this.leagues.clear();
            this.leagues.addAll(newFilterLeagueModels);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, NewFilterLeagueModel bean) {
        // Both calls target the same view, so the selected styling and the text land on one league
        // label.
        holder
                .setSelected2(R.id.name_league, bean.isSelected())
                .setText3(R.id.name_league, bean.getName());
    }
}
