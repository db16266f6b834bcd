/*
 * Renders a league standings table from PointsFMModel.JiFenListEntity rows held in the base
 * class's items list. Each row shows a rank, the team, match, win, draw and loss totals, goals and
 * points. Up to two teams get a highlight background, chosen by comparing their ids to the row's
 * team id. getView reuses rows through a holder stored in the view tag.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.PointsFMModel;

import java.util.List;

public class LeaguePointsAdapter extends ImageBaseAdapter {
    private LeaguePointsViewHolder holder;
    /**
     * Rows with this team id get the R.color.red_score background. This id is checked before
     * otherHighlightTeamId, so if both match the same row, this one wins.
     */
    private long highlightTeamId;
    /**
     * Rows with this second team id get the R.color.actionsheet_match_blue background.
     */
    private long otherHighlightTeamId;

    public LeaguePointsAdapter(Context context,List<PointsFMModel.JiFenListEntity> list, long highlightTeamId,long otherHighlightTeamId) {
        super(context);
        this.items = list;
        this.highlightTeamId = highlightTeamId;
        this.otherHighlightTeamId = otherHighlightTeamId;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            holder = new LeaguePointsViewHolder();
            convertView = inflater.inflate(R.layout.layout_fragmen_league_points,null);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.li_root);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.teamText = (TextView) convertView.findViewById(R.id.tv_ball_team);
            holder.matchesText = (TextView) convertView.findViewById(R.id.tv_match_numner);
            holder.winText = (TextView) convertView.findViewById(R.id.tv_win);
            holder.drawText = (TextView) convertView.findViewById(R.id.tv_pin);
            holder.lossText = (TextView) convertView.findViewById(R.id.tv_fu);
            holder.goalsText = (TextView) convertView.findViewById(R.id.tv_go_lost);
            holder.pointsText = (TextView) convertView.findViewById(R.id.tv_points);
            convertView.setTag(holder);
        } else {
            holder = (LeaguePointsViewHolder) convertView.getTag();
        }
        PointsFMModel.JiFenListEntity entity = (PointsFMModel.JiFenListEntity) items.get(position);

        // Every branch sets a background, including white for unmarked rows, so a recycled row
        // never keeps a highlight from its previous team.
        if(highlightTeamId ==entity.getTeamRId()){
            holder.rootLayout.setBackgroundResource(R.color.red_score);
        }else  if(otherHighlightTeamId ==entity.getTeamRId()){
            holder.rootLayout.setBackgroundResource(R.color.actionsheet_match_blue);
        }else{
            holder.rootLayout.setBackgroundResource(R.color.white);
        }

        // The rank is the list position plus one, so the displayed order is the order the list was
        // given in; position 0 shows "1".
        holder.nameText.setText(""+(position+1));
        holder.teamText.setText(entity.getTeamName());
        holder.matchesText.setText(entity.getMatchTotal());
        holder.winText.setText(entity.getMatchWinTotal());
        holder.drawText.setText(entity.getMatchDrawTotal());
        holder.lossText.setText(entity.getMatchLossTotal());

        // Goals arrive as "for:against" and are shown with a slash, so "12:5" becomes "12/5". Null
        // values and values without a colon are set as they are.
        if(entity.getGoalsTotal() != null && entity.getGoalsTotal().contains(":")) {
            holder.goalsText.setText(entity.getGoalsTotal().replace(":", "/"));
        }else{
            holder.goalsText.setText(entity.getGoalsTotal());
        }
        holder.pointsText.setText(entity.getPOINTSTotal());

        return convertView;
    }

    private class LeaguePointsViewHolder {
        LinearLayout rootLayout;
        TextView nameText;
        TextView teamText;
        TextView matchesText;
        TextView winText;
        TextView drawText;
        TextView lossText;
        TextView goalsText;
        TextView pointsText;
    }
}
