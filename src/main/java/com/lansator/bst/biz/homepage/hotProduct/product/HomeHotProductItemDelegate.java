/*
 * Renders HomeHotProductMatchItem rows in a MultiTypeAdapter. isForViewType claims those items,
 * onCreateViewHolder inflates the row and onBindViewHolder fills it. The holder keeps the bound
 * item so that a tap opens MatchInfoActivity for that match's id.
 */
package com.lansator.bst.biz.homepage.hotProduct.product;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.model.home.hot.HomeHotProductMatchItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.NumberUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeHotProductItemDelegate extends BaseItemDelegate<HomeHotProductMatchItem, HomeHotProductItemDelegate.MatchHolder> {
    @Override
    public MatchHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home_hot_product_match, parent, false);

        return new MatchHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeHotProductMatchItem item, RecyclerView.Adapter adapter, MatchHolder vh, int position) {
        vh.mStatusTv.setText(item.getStatus());
        vh.mLeagueTv.setText(item.getLeague());
        // The league color comes from the item and needs the view's context.
        vh.mLeagueTv.setTextColor(item.getLeagueColor(vh.mLeagueTv.getContext()));
        vh.mHostTv.setText(item.getHName());
        vh.mVsTv.setText(item.getScore());
        ImageLoader.load(item.getHIcon(), vh.mHostIv);
        vh.mAwayTv.setText(item.getAName());
        ImageLoader.load(item.getAIcon(), vh.mAwayIv);
        vh.mTimeTv.setText(item.getMatchTime());
        // Visibility is set in both branches because holders are recycled; without the else
        // branch, a row whose count is zero or less could still show a count left over from a
        // previous item.
        if (NumberUtil.toInt(item.getNum()) > 0) {
            vh.mTjCountTv.setVisibility(View.VISIBLE);
            vh.mTjCountTv.setText(String.format("", item.getNum()));
        } else {
            vh.mTjCountTv.setVisibility(View.GONE);
        }

        // The item is stored after the views are filled, so a recycled holder's clicks always
        // refer to the item most recently bound.
        vh.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomeHotProductMatchItem;
    }

    /**
     * The holder handles clicks on its own item view.
     */
    static class MatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.status_tv)
        TextView mStatusTv;
        @BindView(R.id.league_tv)
        TextView mLeagueTv;
        @BindView(R.id.host_tv)
        TextView mHostTv;
        @BindView(R.id.host_iv)
        CircleImageView mHostIv;
        @BindView(R.id.vs_tv)
        TextView mVsTv;
        @BindView(R.id.away_tv)
        TextView mAwayTv;
        @BindView(R.id.away_iv)
        CircleImageView mAwayIv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.tj_count_tv)
        TextView mTjCountTv;

        HomeHotProductMatchItem item;

        public MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            final HomeHotProductMatchItem item = this.item;
            // The item is null until the first bind, and a click in that window is ignored.
            if (item == null) return;

            Intent intent = MatchInfoActivity.createIntentWithTab(v.getContext(), item.getMatchId(), "5");
            v.getContext().startActivity(intent);
        }
    }
}
