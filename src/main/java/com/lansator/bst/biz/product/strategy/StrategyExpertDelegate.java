/*
 * Binds expert entries of strategy data into rows of a horizontal RecyclerView, showing an avatar,
 * a name, a description and either a new-content count or a win summary. The adapter calls
 * isForViewType to route items here. onCreateViewHolder then inflates the row, and ExpertHolder
 * resolves its views through ButterKnife. onBindViewHolder fills those views for each position.
 */
package com.lansator.bst.biz.product.strategy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.StrategyInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ImageLoaderHelper2;

import java.util.List;

public class StrategyExpertDelegate extends BaseItemDelegate<StrategyInfo.ExpertsEntity,StrategyExpertDelegate.ExpertHolder> {

    private View.OnClickListener clickListener;

    Context context;

    public StrategyExpertDelegate(Context context) {
        // One listener instance is built here and attached to every bound row, rather than a new
        // one per bind.
        clickListener=new ExpertItemClickListener(this);
        this.context = context;
    }

    @Override
    public ExpertHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View v=inflater.inflate(R.layout.item_product_strategy_expert,parent,false);
        return new ExpertHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, StrategyInfo.ExpertsEntity item, RecyclerView.Adapter adapter, ExpertHolder holder, int position) {
        ImageLoaderHelper2.getInstance().displayImage(item.getImg(), holder.avatarIv);

        holder.nameTv.setText(item.getName());
        holder.descTv.setText(item.getDesc());

        // The tag is reset on every bind because a recycled holder would otherwise still carry the
        // previous item.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);

        // Both branches set the visibility of winCountTv and newLayout, because a recycled holder
        // keeps whatever the last item showed. When there is new content, the win text is hidden
        // entirely.
        if (item.hasNew()){
            holder.winCountTv.setVisibility(View.GONE);

            holder.newLayout.setVisibility(View.VISIBLE);
            holder.newTv.setText(item.getNewCount());
        }else {
            // An empty or null win summary collapses the view instead of leaving a blank gap.
            holder.winCountTv.setVisibility((TextUtils.isEmpty(item.getWinInfo()))?View.GONE:View.VISIBLE);
            holder.winCountTv.setText(item.getWinInfo());

            holder.newLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof StrategyInfo.ExpertsEntity;
    }

    static class ExpertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar_iv)
        RoundedImageView avatarIv;

        @BindView(R.id.name_tv)
        TextView nameTv;

        @BindView(R.id.desc_tv)
        TextView descTv;

        @BindView(R.id.new_layout)
        LinearLayout newLayout;
        @BindView(R.id.new_tv)
        TextView newTv;
        @BindView(R.id.winCount_tv)
        TextView winCountTv;

        public ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
