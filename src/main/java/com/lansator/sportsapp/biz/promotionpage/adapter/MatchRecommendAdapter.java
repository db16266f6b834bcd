/*
 * Shows recommended matches in a RecyclerView, with load-more support from
 * LoadMoreRecyclerAdapter. Each row is inflated from item_recommend_match into a ContentHolder
 * whose views ButterKnife binds. The row is then filled from a RecommendMatchModel.DataEntity:
 * league, time, flag icons, team names and icons, odds and the expert count. The adapter-wide
 * position field is not a row index; MatchClickListener reads it on each tap to pick which
 * TeamAgainstActivity intent to build.
 */
package com.lansator.sportsapp.biz.promotionpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.model.recommend.RecommendMatchModel;

public class MatchRecommendAdapter extends LoadMoreRecyclerAdapter<RecommendMatchModel.DataEntity, RecyclerView.ViewHolder> {

    /**
     * Shared by every row and read when a row is clicked; the default of 0 selects the plain
     * createIntent path.
     */
    int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public MatchRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_recommend_match, parent, false);
        return new ContentHolder(itemLayout);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentHolder contentHolder = (ContentHolder) holder;
        final RecommendMatchModel.DataEntity item = getItem(position);
        contentHolder.leagueTv.setText(item.getLeagueName());
        contentHolder.timeTv.setText(item.getMatchTime());
        // Each flag maps true to VISIBLE and false to GONE, so hidden icons take no space. Both
        // branches are set because holders are recycled and would otherwise keep an earlier row's
        // state.
        contentHolder.hotIv.setVisibility(item.isHot() ? View.VISIBLE : View.GONE);
        contentHolder.buyIv.setVisibility(item.isRead() ? View.VISIBLE : View.GONE);
        contentHolder.focusIv.setVisibility(item.isTodayFocus() ? View.VISIBLE : View.GONE);
        contentHolder.leftTeamTv.setText(item.getTeamHomeName());
        contentHolder.rightTeamTv.setText(item.getTeamAwayName());
        // imageLoader comes from the base adapter and loads each team's icon value into its
        // ImageView.
        imageLoader.displayImage(item.getTeamHomeIcon(), contentHolder.leftImgIv);
        imageLoader.displayImage(item.getTeamAwayIcon(), contentHolder.rightImgIv);

        contentHolder.leftOddTv.setText(item.getHomeOdd());
        contentHolder.middleOddTv.setText(item.getConcede());
        contentHolder.rightOddTv.setText(item.getAwayOdd());
        // Counts of zero or less hide the label. A count of 3 shows the expert text with 3 in it.
        // Both branches set visibility so a recycled row does not keep the old state.
        if (item.getProductCount() > 0) {
            contentHolder.productCountTv.setVisibility(View.VISIBLE);
            contentHolder.productCountTv.setText(String.format("已有 %d 位专家推荐", item.getProductCount()));
        } else {
            contentHolder.productCountTv.setVisibility(View.GONE);
        }

        // A new listener is created on each bind and captures this row's item, so a recycled
        // holder opens the match it now shows.
        contentHolder.itemView.setOnClickListener(new MatchClickListener(this, item));
    }

    /**
     * Holds one row's views. ButterKnife.bind runs after super in the constructor, so each
     * annotated field is set before bindItemViewHolder reads it.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_league_name)
        TextView leagueTv;
        @BindView(2131431186)
        TextView timeTv;
        @BindView(2131431222)
        ImageView hotIv;
        @BindView(2131431221)
        ImageView buyIv;
        @BindView(2131431223)
        ImageView focusIv;

        @BindView(R.id.lay_left_team)
        TextView leftTeamTv;
        @BindView(R.id.lay_right_team)
        TextView rightTeamTv;
        @BindView(R.id.lay_left_img)
        ImageView leftImgIv;
        @BindView(R.id.lay_right_img)
        ImageView rightImgIv;

        @BindView(R.id.lay_left_odd)
        TextView leftOddTv;
        @BindView(R.id.lay_right_odd)
        TextView rightOddTv;
        @BindView(R.id.lay_middle_odd)
        TextView middleOddTv;

        @BindView(R.id.lay_pk_num)
        TextView productCountTv;

        /**
         * Shadows the ViewHolder field of the same name and is assigned the same view.
         */
        View itemView;


        public ContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
