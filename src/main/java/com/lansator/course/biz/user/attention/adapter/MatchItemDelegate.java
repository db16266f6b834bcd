/*
 * Binds followed-match rows whose views are built entirely in code rather than inflated. Each bind
 * writes the league with the short start time, then the home team, score and away team on one
 * line. It also sets the two toggle labels according to whether the match and its league are
 * followed. Both toggles share one listener from the owner and carry the item as their tag, and
 * the owner tells them apart by the ids match_view and league_view. A tap on the rest of the row
 * opens the match screen.
 */
package com.lansator.course.biz.user.attention.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.biz.match.MatchInfoActivity;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.List;

/**
 * A followed match: league and time, the teams and the score, and two switches, one for the
 * match (R.id.match_view) and one for its league (R.id.league_view). The switches carry the
 * match as their tag and report to the click listener; a tap elsewhere opens the match.
 */
public class MatchItemDelegate extends BaseItemDelegate<MatchScoresItem, MatchItemDelegate.MatchHolder> {

    private final Context context;
    private final View.OnClickListener clickListener;

    public MatchItemDelegate(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public MatchHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The inflater and parent go unused because MatchHolder creates its own layout.
        return new MatchHolder(context);
    }

    @Override
    public void onBindViewHolder(List<?> items, final MatchScoresItem item, RecyclerView.Adapter adapter, MatchHolder holder, int position) {
        holder.leagueTv.setText(item.getLeagueName() + "  " + item.getFstartdateShortStr());
        // For example, teams A and B with scores 2 and 1 read "A  2 : 1  B".
        holder.teamsTv.setText(item.getTeamHName() + "  " + item.getHScore() + " : " + item.getAScore() + "  " + item.getTeamAName());
        holder.matchView.setText(item.isAttention() ? "取消关注比赛" : "关注比赛");
        holder.leagueView.setText(item.isAttentionLeague() ? "取消关注联赛" : "关注联赛");
        // Tags and listeners are set on every bind because holders are recycled across rows.
        holder.matchView.setTag(item);
        holder.leagueView.setTag(item);
        holder.matchView.setOnClickListener(clickListener);
        holder.leagueView.setOnClickListener(clickListener);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match id is converted with String.valueOf because newIntent takes a string.
                v.getContext().startActivity(MatchInfoActivity.newIntent(v.getContext(), String.valueOf(item.getMatchId())));
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MatchScoresItem;
    }

    static class MatchHolder extends RecyclerView.ViewHolder {
        final TextView leagueTv;
        final TextView teamsTv;
        final TextView matchView;
        final TextView leagueView;

        MatchHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            // 12dp is converted to pixels; at density 2.0 this is 24px, used as the row padding
            // and as the gap before the league toggle.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            root.setPadding(padding, padding, padding, padding);
            // The root has no parent at construction, so its layout params are set here; they make
            // the row full width and as tall as its content.
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            leagueTv = text(context, 12, Color.GRAY);
            teamsTv = text(context, 15, Color.BLACK);
            root.addView(leagueTv);
            root.addView(teamsTv);
            LinearLayout actions = new LinearLayout(context);
            // Gravity END pushes both toggles to the end of the full-width actions row.
            actions.setGravity(Gravity.END);
            matchView = text(context, 13, Color.parseColor("#FF8833"));
            // These ids let the shared click listener tell the two toggles apart.
            matchView.setId(R.id.match_view);
            leagueView = text(context, 13, Color.parseColor("#FF8833"));
            leagueView.setId(R.id.league_view);
            // Only left padding is set, which opens the gap between the two toggles.
            leagueView.setPadding(padding, 0, 0, 0);
            actions.addView(matchView);
            actions.addView(leagueView);
            root.addView(actions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Sizes are given in sp so the text follows the user's font scale.
         */
        private static TextView text(Context context, int sp, int color) {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(color);
            return view;
        }
    }
}
