/*
 * Item delegate that renders StrategyInfo.RaidersEntity entries in a multi-type RecyclerView and
 * forwards clicks on them. isForViewType accepts raider entries only; onCreateViewHolder inflates
 * the row and binds its views with ButterKnife. onBindViewHolder loads the icon, fills title and
 * summary, stores the entity in the row's tag and registers the delegate itself as the click
 * listener, and onClick reads the entity back and passes it to the listener given through
 * setListener.
 */
package com.lansator.bst.biz.product.strategy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.StrategyInfo;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class StrategyRaidersFunctionDelegate extends BaseItemDelegate<StrategyInfo.RaidersEntity, StrategyRaidersFunctionDelegate.RaiderHolder> implements View.OnClickListener{
    private Context context;

    /**
     * Optional: until setListener is called, clicks on raider rows are ignored.
     */
    private ExpertProductClickListener listener;


    public StrategyRaidersFunctionDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The tag set in onBindViewHolder carries the clicked entity, so one listener instance
        // serves every row.
        if (v.getTag()!=null && v.getTag() instanceof StrategyInfo.RaidersEntity && listener!=null){
            listener.onRaidersClick((StrategyInfo.RaidersEntity) v.getTag());
        }
    }

    public void setListener(ExpertProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RaiderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int i) {
        View inflate = inflater.inflate(R.layout.item_product_strategy_raider_function, viewGroup, false);
        return new RaiderHolder(inflate);
    }

    @Override
    public void onBindViewHolder(List<?> items, StrategyInfo.RaidersEntity raider, RecyclerView.Adapter adapter, RaiderHolder holder, int i) {
        ImageLoader.load(context,raider.getIcon(),holder.iconIv);

        holder.titleTv.setText(raider.getTitle());
        holder.summaryTv.setText(raider.getSummary());

        // The tag is set again on every bind, so a recycled row points at its current entity
        // rather than the one it showed before.
        holder.itemView.setTag(raider);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof StrategyInfo.RaidersEntity;
    }

    static class RaiderHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_icon)
        ImageView iconIv;
        @BindView(R2.id.tv_title)
        TextView titleTv;
        @BindView(R2.id.tv_summary)
        TextView summaryTv;

        public RaiderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
