/*
 * Binds RaidersEntity records to rows with a Glide-loaded icon, title, description, summary and an
 * optional new-count badge. The list is held by reference and read on every count and bind. Each
 * bind attaches a new RaidersClickListener carrying the adapter and that row's entity, so no view
 * tag is used.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;

import java.util.List;

public class StrategyFinancialAdapter extends RecyclerView.Adapter<StrategyFinancialAdapter.ContentHolder> {

    /**
     * An Activity rather than a plain Context; it serves both for inflation and as the owner of
     * the Glide requests.
     */
    Activity activity;
    private List<RecommendStrategyInfo.RaidersEntity> raiders;

    public StrategyFinancialAdapter(Activity activity, List<RecommendStrategyInfo.RaidersEntity> raiders) {
        this.activity = activity;
        this.raiders = raiders;
    }

    @Override
    public int getItemCount() {
        return raiders.size();
    }

    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        RecommendStrategyInfo.RaidersEntity raidersEntity = raiders.get(position);

        // Loads are scoped to the activity, cache the original download on disk, skip Glide's
        // default transform and fade in.
        com.bumptech.glide.Glide.with(activity).load(raidersEntity.getIcon()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE).dontTransform().crossFade().into(holder.iconIv);

        holder.nameTv.setText(raidersEntity.getTitle());
        holder.descTv.setText(raidersEntity.getDesc());
        holder.summaryTv.setText(raidersEntity.getSummary());

        // Both branches set visibility so a recycled row does not keep the previous row's badge.
        if(raidersEntity.hasNew()) {
            holder.newLayout.setVisibility(View.VISIBLE);
            holder.newTv.setText(raidersEntity.getNewCount());
        }else{
            holder.newLayout.setVisibility(View.GONE);
        }

        // A fresh listener per bind holds this row's entity, so a recycled view always reports the
        // item it currently shows.
        holder.itemView.setOnClickListener(new RaidersClickListener(this, raidersEntity));
    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_strategy_recommend_financial, parent, false);
        return new ContentHolder(v);
    }

    /**
     * A static holder; ButterKnife binds the views in the constructor.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_recommend_new)
        TextView newTv;
        @BindView(R.id.ll_recommend_new)
        LinearLayout newLayout;
        @BindView(R.id.iv_strategy_recommend)
        ImageView iconIv;
        @BindView(R.id.tv_recommend_top_name)
        TextView nameTv;
        @BindView(R.id.tv_recommend_desc)
        TextView descTv;
        @BindView(R.id.tv_strategy_recommend_summary)
        TextView summaryTv;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
