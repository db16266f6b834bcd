/*
 * Binds league tag beans to a list item that shows the tag name and its selected state. Which tag
 * is selected is decided outside this adapter, in the activity's selectTag.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.content.Context;

import com.lansator.bst.model.home.match.NewFilterLeague;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public  class LeagueTagAdapter extends CircularRecyclerAdapter<NewFilterLeague.TagBean> {
    public LeagueTagAdapter(Context context, int layoutResId, List<NewFilterLeague.TagBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    public void convert(CommonViewHolder holder, NewFilterLeague.TagBean bean) {
        // The selection flag drives the view's selected state, so the adapter must be notified
        // after selectTag changes any flags.
        holder.setSelected2(R.id.name_league, bean.isSelected())
                .setText3(R.id.name_league, bean.getName());
    }
}
