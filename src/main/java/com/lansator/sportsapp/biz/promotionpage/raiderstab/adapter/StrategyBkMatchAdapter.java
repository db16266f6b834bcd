/*
 * Renders MatchTjListEntity items as match rows. Each row shows the league, the time, home and
 * away names and icons, two odds with the concede value between them, three flag icons and a
 * participant count. Each bind attaches a new MatchClickListener built with the adapter and that
 * row's item, so the item reaches the click handler without using the view tag. The list passed in
 * is kept by reference and read on each count and bind.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.recommend.RecommendBkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StrategyBkMatchAdapter extends RecyclerView.Adapter<StrategyBkMatchAdapter.MatchHolder> {
    Context context;
    private List<RecommendBkInfo.MatchTjListEntity> matches = new ArrayList<>();

    public StrategyBkMatchAdapter(Context context, List<RecommendBkInfo.MatchTjListEntity> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(MatchHolder holder, int position) {
        RecommendBkInfo.MatchTjListEntity item = matches.get(position);

        holder.leagueTv.setText(item.getLeagueName());
        holder.timeTv.setText(item.getMatchTime());
        // Each flag sets both VISIBLE and GONE, because a recycled row would otherwise keep the
        // previous item's flags.
        holder.hotIv.setVisibility(item.isHot() ? View.VISIBLE : View.GONE);
        holder.buyIv.setVisibility(item.isRead() ? View.VISIBLE : View.GONE);
        holder.focusIv.setVisibility(item.isTodayFocus() ? View.VISIBLE : View.GONE);
        holder.leftTeamTv.setText(item.getTeamHomeName());
        holder.rightTeamTv.setText(item.getTeamAwayName());

        // Both team icons load through the shared image helper's default display call.
        ImageLoaderHelper2.getInstance().displayImageDefault(item.getTeamHomeIcon(), holder.leftImgIv);
        ImageLoaderHelper2.getInstance().displayImageDefault(item.getTeamAwayIcon(), holder.rightImgIv);

        holder.leftOddTv.setText(item.getHomeOdd());
        // The middle column shows the concede value, between the home and away odds.
        holder.middleOddTv.setText(item.getConcede());
        holder.rightOddTv.setText(item.getAwayOdd());

        // A count of zero or less hides the label rather than showing zero.
        if (item.getProductCount() > 0) {
            holder.productCountTv.setVisibility(View.VISIBLE);
            // Formats the count with the device locale; for example, a count of 12 gives the label
            // 12人参与.
            holder.productCountTv.setText(String.format(Locale.getDefault(), "%d人参与", item.getProductCount()));
        } else {
            holder.productCountTv.setVisibility(View.GONE);
        }

        // A new listener object per bind holds this row's item directly, so a recycled view always
        // clicks through to the item it currently shows.
        holder.itemView.setOnClickListener(new MatchClickListener(this, item));
    }

    @Override
    public MatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_recommend_match, parent, false);
        return new MatchHolder(v);
    }

    /**
     * A static holder whose views ButterKnife binds in the constructor.
     */
    static class MatchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_recommend_match_league)
        TextView leagueTv;
        @BindView(R.id.tv_item_recommend_match_time)
        TextView timeTv;
        @BindView(R.id.iv_recommend_match_hot)
        ImageView hotIv;
        @BindView(R.id.iv_recommend_match_buy)
        ImageView buyIv;
        @BindView(R.id.iv_asia_info_focus)
        ImageView focusIv;
        @BindView(R.id.tv_recommend_match_left_team)
        TextView leftTeamTv;
        @BindView(R.id.iv_recommend_match_left_team)
        ImageView leftImgIv;
        @BindView(R.id.tv_recommend_match_left_odd)
        TextView leftOddTv;
        @BindView(R.id.tv_recommend_match_middle_score)
        TextView middleOddTv;
        @BindView(R.id.tv_recommend_match_right_team)
        TextView rightTeamTv;
        @BindView(R.id.iv_recommend_match_right_team)
        ImageView rightImgIv;
        @BindView(R.id.tv_recommend_match_right_odd)
        TextView rightOddTv;
        @BindView(R.id.tv_recommend_match_product_count)
        TextView productCountTv;

        public MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The text colour is set once per holder, since it does not change with the bound
            // item.
            productCountTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_color_4));
        }
    }
}
