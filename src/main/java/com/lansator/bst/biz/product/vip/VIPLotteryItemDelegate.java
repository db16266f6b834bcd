/*
 * Renders LotterysEntity items as text-only rows, with a title and summary, in a multi-type
 * RecyclerView list. Each row carries its item as a tag and shares one click listener with every
 * other row of this delegate.
 */
package com.lansator.bst.biz.product.vip;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class VIPLotteryItemDelegate extends BaseItemDelegate<VipAreaInfo.LotterysEntity, VIPLotteryItemDelegate.LotteryHolder> {

    OnGroupSelectListener listener;

    public VIPLotteryItemDelegate(OnGroupSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public LotteryHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_vip_lottery,parent,false);
        return new LotteryHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipAreaInfo.LotterysEntity item, RecyclerView.Adapter adapter, LotteryHolder holder, int position) {
        holder.mTitleTv.setText(item.getTitle());
        holder.mSummaryTv.setText(item.getSummary());

        // The tag is the only per-row link to the item, since the same listener object is attached
        // to every row.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * This listener is created once when the delegate is constructed and is reused for every row.
     */
    private View.OnClickListener clickListener = new LotteryItemClickListener(this);

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts every LotterysEntity whatever its show type. It therefore also matches the items
        // that VipAsiaOneID and VipAsiaTwoID accept by show type.
        return item instanceof VipAreaInfo.LotterysEntity;
    }

    static class LotteryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;

        LotteryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
