/*
 * Shows RedsEntity records as rows with a rounded icon, name, description text, win rate,
 * specialty text and an optional new-count badge. The list is held by reference and read on every
 * count and bind. Each bind sets the entity as the row's tag and attaches a single
 * TopRedClickListener that all rows share.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.content.Context;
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
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.recommend.RecommendBkInfo;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class StrategyBkTopRedAdapter extends RecyclerView.Adapter<StrategyBkTopRedAdapter.RedHolder> {
    Context context;
    private List<RecommendBkInfo.RedsEntity> reds;

    public StrategyBkTopRedAdapter(Context context, List<RecommendBkInfo.RedsEntity> reds) {
        this.context = context;
        this.reds = reds;
    }

    @Override
    public int getItemCount() {
        return reds.size();
    }

    @Override
    public void onBindViewHolder(RedHolder holder, int position) {
        final RecommendBkInfo.RedsEntity redsEntity = reds.get(position);

        // The win-count view displays the entity's description text.
        holder.winCountTv.setText(redsEntity.getDesc());
        holder.winRateTv.setText(redsEntity.getWinRate());
        // The image size argument is the width from the icon view's layout params, which come from
        // inflating the row against its parent.
        ImageLoaderHelper2.getInstance().displayRoundImage(redsEntity.getIcon(), holder.imgIv, holder.imgIv.getLayoutParams().width, R.drawable.bg_default_header_small);
        holder.nameTv.setText(redsEntity.getName());
        // The entity produces the specialty text using the context.
        holder.goodAtTv.setText(redsEntity.getSpecialtyTx(context));
        // Both branches set visibility so a recycled row never keeps the previous row's badge.
        if(redsEntity.hasNew()) {
            holder.newLayout.setVisibility(View.VISIBLE);
            holder.newTv.setText(redsEntity.getNewCount());
        }else{
            holder.newLayout.setVisibility(View.GONE);
        }

        // The shared listener has no per-row state, so the current entity is put on the tag at
        // every bind.
        holder.itemView.setTag(redsEntity);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public RedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_strategy_bk_red_top, parent, false);
        return new RedHolder(v);
    }

    /**
     * A static holder; ButterKnife binds all eight views in the constructor.
     */
    static class RedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recommend_new)
        GifImageView newIv;
        @BindView(R.id.ll_recommend_new)
        LinearLayout newLayout;
        @BindView(R.id.tv_recommend_new)
        TextView newTv;
        @BindView(R.id.iv_recommend_red)
        ImageView imgIv;
        @BindView(R.id.tv_recommend_top_name)
        TextView nameTv;
        @BindView(R.id.tv_recommend_good_at)
        TextView goodAtTv;
        @BindView(R.id.tv_recommend_count)
        TextView winCountTv;
        @BindView(R.id.tv_recommend_rate)
        TextView winRateTv;

        public RedHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Created once per adapter, before the constructor body runs, and reused for every row.
     */
    private View.OnClickListener itemClickListener = new TopRedClickListener(this);

}
