/*
 * Renders AsiasEntity items as rows of a multi-type RecyclerView list. isForViewType claims the
 * item, onCreateViewHolder inflates the asia row layout, and onBindViewHolder fills in the title,
 * summary and icon. Every row shares one click listener, and the bound item is stored as the row's
 * tag.
 */
package com.lansator.bst.biz.product.vip;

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
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class VIPAsiaItemDelegate extends BaseItemDelegate<VipAreaInfo.AsiasEntity, VIPAsiaItemDelegate.AsiaHolder> {

    Context context;

    OnGroupSelectListener listener;

    public VIPAsiaItemDelegate(Context context,OnGroupSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public AsiaHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_vip_asia,parent,false);
        return new AsiaHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipAreaInfo.AsiasEntity item, RecyclerView.Adapter adapter, AsiaHolder holder, int position) {
        holder.mTitleTv.setText(item.getTitle());
        holder.mSummaryTv.setText(item.getSummary());
        // The icon loads with the context passed to the constructor, not with the holder's view
        // context.
        ImageLoader.load(context,item.getIcon(),holder.mImgIv);

        // The tag is the only per-row link to the item, since the same listener object is set on
        // every row. Rebinding a recycled row replaces the tag.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * This listener is created once per delegate during instance initialization, which runs before
     * the constructor body assigns context and listener.
     */
    private View.OnClickListener clickListener = new AsiaItemClickListener(this);

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipAreaInfo.AsiasEntity;
    }

    /**
     * Holds the three views ButterKnife binds from the row, so item_product_vip_asia must contain
     * title_tv, summary_tv and img_iv.
     */
    static class AsiaHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.img_iv)
        ImageView mImgIv;

        AsiaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
