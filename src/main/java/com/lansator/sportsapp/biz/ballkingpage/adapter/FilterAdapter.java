/*
 * Shows league filters as toggleable text rows. Each bound row gets its own FilterClickListener,
 * which flips the entity's selected flag and the row's selected state together. Selection is kept
 * on the entities, so it survives view recycling.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ballKing.MatchGuessMenu;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    /**
     * The constructor replaces this with the caller's list reference, so toggles change the
     * caller's entities; a null list fails in getItemCount.
     */
    private List<MatchGuessMenu.FilterEntity> filters = new ArrayList<>();
    private Context context;

    public FilterAdapter(Context context, List<MatchGuessMenu.FilterEntity> list) {
        this.context = context;
        this.filters = list;
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, int position) {
        final MatchGuessMenu.FilterEntity filter = filters.get(position);

        // Selection is restored from the entity on every bind, because a recycled view still
        // carries the previous row's state.
        holder.leagueText.setSelected(filter.isSelected());
        holder.leagueText.setText(filter.getName());
        // A fresh listener per bind ties the click to this row's entity and holder rather than to
        // a position.
        holder.leagueText.setOnClickListener(new FilterClickListener(this,filter,holder));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化展示的view
        View view = LayoutInflater.from(context).inflate(R.layout.item_match_guess_filter, parent,
                false);

        //实例化viewholder
        return new FilterViewHolder(view);
    }

    /**
     * Caches the league TextView so binding and the click listener reach it without another
     * lookup.
     */
    static class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView leagueText;

        public FilterViewHolder(View itemView) {
            super(itemView);

            leagueText = itemView.findViewById(R.id.match_guess_filter_league_tv);
        }

    }
}
