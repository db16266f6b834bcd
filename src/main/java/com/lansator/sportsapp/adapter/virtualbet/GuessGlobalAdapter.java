/*
 * RecyclerView adapter that shows a list of GuessGlobal items, one item_game_guess layout per row.
 * Each holder finds its views once through ButterKnife. Binding writes the score, the team and the
 * multiplier with a "倍" suffix.
 */
package com.lansator.sportsapp.adapter.virtualbet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.virtualbet.GuessGlobal;

import java.util.List;

public class GuessGlobalAdapter extends RecyclerView.Adapter<GuessGlobalAdapter.GuessGlobalVH> {

    private List<GuessGlobal> items;
    private Context context;

    /**
     * Stores the given list itself, not a copy, so later changes to it need a notify call before
     * they show.
     */
    public GuessGlobalAdapter(Context context, List<GuessGlobal> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(GuessGlobalVH holder, int position) {
        GuessGlobal item = getItem(position);
        holder.gpaTv.setText(item.getScore());
        holder.teamTv.setText(item.getTeam());
        // %s takes the value as given, so 3 shows as "3倍".
        holder.timesTv.setText(String.format("%s倍", item.getTimes()));
    }

    public GuessGlobal getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GuessGlobalVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_game_guess, parent, false);
        return new GuessGlobalVH(itemView);
    }

    public static class GuessGlobalVH extends RecyclerView.ViewHolder {
        @BindView(R.id.teamTv)
        TextView teamTv;
        @BindView(R.id.gpaTv)
        TextView gpaTv;
        @BindView(R.id.timesTv)
        TextView timesTv;
        @BindView(R.id.rootRl)
        RelativeLayout rootRl;

        public GuessGlobalVH(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
