/*
 * Shows net-win leaderboard rows in the same item_rank_income layout as RankIncomeAdapter, also
 * from RankIncome.ListEntity. It puts the win count in the score slot under a fixed "净胜场次"
 * caption, hides count_tv, and renders the entity's win log as HTML into count_tv_two. Top-three
 * styling and the optional streak label follow the same rules as the income list. Row clicks go to
 * RankWinClickListener, which opens the member's profile.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.model.ballKing.RankIncome;
import com.lansator.sportsapp.util.NumberUtil;

public class RankWinAdapter extends LoadMoreRecyclerAdapter<RankIncome.ListEntity, RecyclerView.ViewHolder> {
    public RankWinAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContentHolder holder = (ContentHolder) viewHolder;

        RankIncome.ListEntity entity = getItem(position);
        holder.noTv.setText(entity.getRank());
        // The score slot shows the win count here, not the score.
        holder.scoreTv.setText(entity.getWinCount());
        holder.descTv.setText("净胜场次");
        holder.nameTv.setText(entity.getName());
        holder.historyTv.setText(entity.getWinInfo());
        // count_tv is hidden on every bind, and count_tv_two shows the win log in its place.
        holder.countTv.setVisibility(View.GONE);
        // A new listener is made on each bind, so a recycled holder opens the profile of the
        // entity it now shows.
        holder.itemView.setOnClickListener(new RankWinClickListener(this, entity));

        // The string rank is converted so the switch and the range check can compare numbers.
        int rank = NumberUtil.toInt(entity.getRank());
        // Every branch sets the scoreLayout background, so a recycled row never keeps an earlier
        // gradient. Rank 1 gets orange, 2 blue, 3 cyan, and any other rank yellow.
        switch (rank) {
            case 1:
                holder.rank_image.setImageResource(R.drawable.icon_bk_rank_list_no1);
                holder.scoreLayout.setBackgroundResource(R.drawable.shape_solid_orange_gradient_r2);
                break;
            case 2:
                holder.rank_image.setImageResource(R.drawable.icon_bk_rank_list_no2);
                holder.scoreLayout.setBackgroundResource(R.drawable.shape_solid_blue_gradient_r2);
                break;
            case 3:
                holder.rank_image.setImageResource(R.drawable.icon_bk_rank_list_no3);
                holder.scoreLayout.setBackgroundResource(R.drawable.shape_solid_cyan_gradient_r2);
                break;
            default:
                holder.scoreLayout.setBackgroundResource(R.drawable.shape_solid_yellow_r2);
                break;
        }
        // For example, rank 3 shows the medal and hides the number, while rank 12 hides the medal
        // and shows "12".
        if (rank >= 1 && rank <= 3) {
            holder.rank_image.setVisibility(View.VISIBLE);
            holder.noTv.setVisibility(View.GONE);
        } else {
            holder.rank_image.setVisibility(View.GONE);
            holder.noTv.setVisibility(View.VISIBLE);
        }
        // Html.fromHtml turns the win log's markup into styled text. This runs for every row,
        // before the streak check.
        holder.countTvtwo.setText(Html.fromHtml(entity.getWinLog()));
        // INVISIBLE keeps the label's space, so all rows share one layout.
        if (TextUtils.isEmpty(entity.getLs())) {
            holder.tank_win_tv.setVisibility(View.INVISIBLE);
        } else {
            holder.tank_win_tv.setVisibility(View.VISIBLE);
            holder.tank_win_tv.setText(entity.getLs());
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_rank_income, parent, false);
        return new ContentHolder(view);
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.no_tv)
        TextView noTv;
        @BindView(R.id.score_tv)
        TextView scoreTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.history_tv)
        TextView historyTv;
        @BindView(R.id.count_tv)
        TextView countTv;

        @BindView(R.id.count_tv_two)
        TextView countTvtwo;
        @BindView(R.id.rank_image)
        ImageView rank_image;
        @BindView(R.id.tank_win_tv)
        TextView tank_win_tv;
        @BindView(R.id.score_layout)
        LinearLayout scoreLayout;
        /**
         * This field hides ViewHolder's own itemView with the same row view, and the adapter sets
         * click listeners through it.
         */
        View itemView;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
