/*
 * Binds raider entries into rows with an icon, a title, a summary and an optional new-content
 * count, and forwards row clicks to an ExpertProductClickListener. The delegate is itself the
 * click listener for every row. Each bind stores the entry in the row's tag, and onClick reads it
 * back and passes it to onRaidersClick.
 */
package com.lansator.bst.biz.product.strategy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.StrategyInfo;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class StrategyRaidersDelegate extends BaseItemDelegate<StrategyInfo.RaidersEntity,StrategyRaidersDelegate.RaiderHolder> implements View.OnClickListener
{

    private Context context;
    private ExpertProductClickListener listener;

    public StrategyRaidersDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored when the tag is not a RaidersEntity or no listener has been set. The
        // listener is read at click time, so setListener may be called after binding.
        if (v.getTag()!=null&&v.getTag() instanceof StrategyInfo.RaidersEntity){
            if (null!=listener){
                listener.onRaidersClick((StrategyInfo.RaidersEntity) v.getTag());
            }
        }
    }

    public void setListener(ExpertProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RaiderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View v=inflater.inflate(R.layout.item_product_strategy_raider,parent,false);
        return new RaiderHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, StrategyInfo.RaidersEntity item, RecyclerView.Adapter adapter, RaiderHolder holder, int position) {
        ImageLoader.load(context,item.getIcon(),holder.iconIv);
        holder.titleTv.setText(item.getTitle());
        holder.summaryTv.setText(item.getSummary());

        // Visibility is set in both branches because recycled holders keep the previous entry's
        // state.
        if (item.hasNew()){
            holder.newLayout.setVisibility(View.VISIBLE);
            holder.newTv.setText(item.getNewCount());
        }else {
            holder.newLayout.setVisibility(View.GONE);
        }

        // The tag is overwritten on each bind, so a recycled row reports the entry it now shows.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof StrategyInfo.RaidersEntity;
    }

    static class RaiderHolder extends RecyclerView.ViewHolder{
        /**
         * These bindings use R2 ids, the ButterKnife form for library modules, while the layout
         * itself is inflated through R.
         */
        @BindView(R2.id.titleTv)
        TextView titleTv;
        @BindView(R2.id.summaryTv)
        TextView summaryTv;
        @BindView(R2.id.new_layout)
        LinearLayout newLayout;
        @BindView(R2.id.new_tv)
        TextView newTv;
        @BindView(R2.id.iconIv)
        ImageView iconIv;

        RaiderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
