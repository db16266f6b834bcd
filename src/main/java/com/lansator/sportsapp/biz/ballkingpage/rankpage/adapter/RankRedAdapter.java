/*
 * Shows winning-streak leaderboard rows from RankWin.ListEntity in item_rank_win views. Each bind
 * sets the rank, streak text and name, the optional win info, and an HTML-coloured profit line. It
 * then tints the streak label with a colour chosen from the number parsed out of the streak text.
 * The holder rotates that label 20 degrees once, when it is created. Row clicks go to
 * RankRedClickListener, which opens the member's profile.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.model.ballKing.RankWin;

import com.nineoldandroids.view.ViewHelper;

public class RankRedAdapter extends LoadMoreRecyclerAdapter<RankWin.ListEntity, RecyclerView.ViewHolder> {
    public RankRedAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContentHolder holder = (ContentHolder) viewHolder;

        RankWin.ListEntity entity = getItem(position);
        holder.noTv.setText(entity.getRank());
        holder.countTv.setText(entity.getRed());
        holder.nameTv.setText(entity.getName());
        holder.itemView.setOnClickListener(new RankRedClickListener(this, entity));

        // The value stays 0 when the streak text is null or not numeric after stripping, and 0
        // selects the lowest colour tier.
        int red = 0;
        try {
            // Stripping "连红" from a value such as "7连红" leaves "7" to parse.
            red = Integer.parseInt(entity.getRed().replace("连红", ""));
        } catch (Exception ignored) {
        }

        int color;
        // There are three tiers: above 8 uses red_1, 6 to 8 uses red_2, and anything below 6,
        // including the 0 fallback, uses red_3. For example, 7 picks red_2.
        if (red > 8) {
            color = context.getResources().getColor(R.color.ball_king_red_1);
        } else if (red >= 6 && red <= 8) {
            color = context.getResources().getColor(R.color.ball_king_red_2);
        } else {
            color = context.getResources().getColor(R.color.ball_king_red_3);
        }

        // Both medal views are hidden on every bind, because this list never shows medals.
        holder.rank_image.setVisibility(View.INVISIBLE);
        holder.rank_imagetwo.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(entity.getWinInfo())) {
            holder.tank_win_tv.setVisibility(View.INVISIBLE);
        } else {
            holder.tank_win_tv.setVisibility(View.VISIBLE);
            holder.tank_win_tv.setText(entity.getWinInfo());
        }
        // The profit caption is grey and the amount is yellow-orange. A null historyTop appears as
        // the text "null".
        String text = "<font color='#666666'> 盈利金菠萝</font><font color='#fcb829'> " + entity.getHistoryTop() + "</font>";
        holder.historyTv.setText(Html.fromHtml(text));
        // The same colour tints the label's background drawable and its text. SRC_ATOP applies the
        // colour only where the drawable is drawn.
        holder.countTv.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        holder.countTv.setTextColor(color);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_rank_win, parent, false);
        return new ContentHolder(view);
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_tv)
        TextView noTv;
        @BindView(R.id.rank_image)
        ImageView rank_image;
        @BindView(R.id.rank_imagetwo)
        TextView rank_imagetwo;
        @BindView(R.id.count_tv)
        TextView countTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.tank_win_tv)
        TextView tank_win_tv;
        @BindView(R.id.history_tv)
        TextView historyTv;

        View itemView;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;

            // The rotation is applied once per holder, so binds do not repeat it.
            ViewHelper.setRotation(countTv, 20.0F);
        }
    }
}
