/*
 * Binds one MatchScoresItem into a score row: team names, ranks, scores, league, time and icons.
 * Colors follow the delegate's mode, and icon visibility follows its source. Each bind creates a
 * ScoreFavoriteClickListener for the follow star and a MatchInfoClickListener for the row. Both
 * keep this delegate and read its listener, context, mode and source when clicked, so those fields
 * act as state shared with the click handlers.
 */
package com.lansator.bst.biz.home.user;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.List;

public class MatchScoresDelegate extends BaseItemDelegate<MatchScoresItem, CommonViewHolder> {
    Context context;
    /**
     * Set after construction through setOnItemClickListener and may be null;
     * ScoreFavoriteClickListener checks it before use.
     */
    OnScoreClickListener listener;

    /**
     * Receives a tap on the follow star, with the position captured at bind time and that row's
     * item.
     */
    public interface OnScoreClickListener{
        void onItemClick(int position, MatchScoresItem item);
    }
    /**
     * Starts at 1. It is read by the binding and by MatchInfoClickListener; mode 6 also fills
     * day_tv with the short date.
     */
    int mode = 1;
    /**
     * Defaults to 0. The value 1 turns on the analysis icons during binding and is checked again
     * in MatchInfoClickListener.
     */
    int source;



    public MatchScoresDelegate(Context context) {
        this.context = context;
    }


    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View convertView = inflater.inflate(R.layout.item_user_score_context, parent, false);
        return new CommonViewHolder(convertView.getContext(), convertView);
    }

    @Override
    public void onBindViewHolder(List<?> datas, MatchScoresItem item, RecyclerView.Adapter adapter, CommonViewHolder viewHolder, final int position) {


        // Game-time text color: modes 1 and 4 use the orange value, and every other mode uses
        // grey.
        if (mode == 1 || mode == 4) {
            viewHolder.setTextColor2(R.id.score_time_macth_tv, "#FD9D1F");
        } else if (mode == 2) {
            viewHolder.setTextColor2(R.id.score_time_macth_tv, "#999999");
        } else if (mode == 3) {
            viewHolder.setTextColor2(R.id.score_time_macth_tv, "#999999");
        } else {
            viewHolder.setTextColor2(R.id.score_time_macth_tv, "#999999");
        }

        String score;
        int scoreColor = 0;
        // Fstateid 1 shows the literal VS. Otherwise the text is home-away; for example, scores 2
        // and 1 give "2-1".
        if (item.getFstateid() == 1)
            score = "VS";
        else
            score = item.getHScore() + "-" + item.getAScore();
        // Score color: mode 2 is red; mode 1 is grey for VS and red for a real score; any other
        // mode is grey. For example, mode 1 with "2-1" gives red.
        if (mode == 2) {
            scoreColor = Color.parseColor("#FF0000");
        } else if (mode == 1) {
            if ("VS".equals(score)) {
                scoreColor = Color.parseColor("#999999");
            } else {
                scoreColor = Color.parseColor("#FF0000");
            }
        } else {
            scoreColor = Color.parseColor("#999999");
        }
        // With source 1, isHasAnalysisTj goes to setInvisible on the actuary image and the pan
        // icon follows isHasAnalysis. Any other source hides the pan icon.
        if (source == 1) {
            viewHolder.setInvisible(R.id.actuary_image, item.isHasAnalysisTj());
            viewHolder.setVisible(R.id.img_tui, item.isHasTJ());
            viewHolder.setVisible(R.id.img_pan, item.isHasAnalysis());
        } else {
            viewHolder.setVisible(R.id.img_tui, item.isHasTJ());
            viewHolder.setVisible(R.id.img_pan, false);
        }
        viewHolder.setVisible(R.id.img_char_hasKa, item.isHasKa());
        // When isHasKa is true, the chat-room icon is hidden.
        if (!item.isHasKa()) {
            //聊天室
            viewHolder.setVisible(R.id.img_char_room, item.isHasChat());
        } else {
            viewHolder.setVisible(R.id.img_char_room, false);
        }


        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // item's style must be a valid color. The half-time and rank texts are set even when their
        // views are hidden for empty values. Both click listeners are created fresh on each bind
        // and capture this bind's position and item, and sore_rl is tagged with the holder's
        // current position.
        viewHolder.setTextColorValue(R.id.score_time_macth_vs_tv, scoreColor)
                .setText3(R.id.day_tv, mode == 6 ? item.getFstartdateShortDateStr() : "")
                .setBackgroundRes(R.id.score_layout, item.getMatchBg())
                .setText3(R.id.score_time_macth_vs_tv, score)
                .setVisible(R.id.hRank, !TextUtils.isEmpty(item.gethRank()))
                .setVisible(R.id.aRank, !TextUtils.isEmpty(item.getaRank()))
                .setVisible(R.id.half_vs_tv, !TextUtils.isEmpty(item.getFhhalfscore()))
                .setText3(R.id.half_vs_tv, "(" + item.getFhhalfscore() + "-" + item.getFahalfscore() + ")")
                .setText3(R.id.hRank, "[" + item.gethRank() + "]")
                .setText3(R.id.aRank, "[" + item.getaRank() + "]")
                .setText3(R.id.fap, item.getFap())
                .setText3(R.id.fhp, item.getFhp())
                .setText3(R.id.teamhname_tv, item.getTeamHName())
                .setText3(R.id.teamaname_tv, item.getTeamAName())
                .setTextColorValue(R.id.leaguename_tv, Color.parseColor(item.getStyle()))
                .setText3(R.id.leaguename_tv, item.getLeagueName())
                .setText3(R.id.time_tv, item.getFstartdateShortStr())
                .setText3(R.id.fconcededRemark_tv, item.getFconcededRemark())
                .setText3(R.id.score_time_macth_tv, item.getGameTime())
                .setVisible(R.id.live_tv, item.isHasLive())
                .setImageRes(R.id.sore_image, item.isAttention() ? R.drawable.score_btn_collection_yellow : R.drawable.score_btn_collection_glay)
                .setInvisible(R.id.sore_image, mode != 2)
                .setOnClickListener2(R.id.sore_image, new ScoreFavoriteClickListener(this,position,item))
                .setOnClickListener2(R.id.score_layout, new MatchInfoClickListener(this, item))
                .setTag3(R.id.sore_rl, Integer.valueOf(viewHolder.getPosition()));

    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every MatchScoresItem in the outer list.
        return item instanceof MatchScoresItem;
    }

    /**
     * Rows already bound see the new callback, because their star listeners read it from the
     * delegate at click time.
     */
    public void setOnItemClickListener(OnScoreClickListener listener) {
        this.listener = listener;
    }
}
