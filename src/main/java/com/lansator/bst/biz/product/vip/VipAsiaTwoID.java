/*
 * Renders LotterysEntity items whose show type is 34 with an icon, title, summary, a return string
 * and a new badge. It uses the same binding steps as VipAsiaOneID but a different layout, and a
 * GifImageView for the badge. getSpanSize is not overridden here, so the span is whatever
 * BaseItemDelegate returns.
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

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 亚盘2型
 */
public class VipAsiaTwoID extends BaseItemDelegate<VipAreaInfo.LotterysEntity, VipAsiaTwoID.AsiaHolder> {

    private Context context;

    public VipAsiaTwoID(Context context,OnGroupSelectListener listener){
        this.context = context;
        this.listener = listener;
    }

    OnGroupSelectListener listener;

    @Override
    public AsiaHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vip_lottery_two,parent,false);
        return new AsiaHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipAreaInfo.LotterysEntity item, RecyclerView.Adapter adapter, AsiaHolder holder, int position) {
        com.lansator.common.image.ImageLoader.load(item.getIcon(),holder.mImgIv);
        holder.mTitleTv.setText(item.getTitle());
        holder.mSummaryTv.setText(item.getSummary());
        // The return string is built with the context stored at construction.
        holder.mReturnTv.setText(item.getReturnStr(context));
        // Visibility is set on every bind because holders are recycled between items.
        holder.mNewIv.setVisibility(item.hasNew()?View.VISIBLE:View.GONE);
        // A fresh listener holding this delegate and the item is attached on every bind, so no
        // view tag is needed.
        holder.itemView.setOnClickListener(new LotteryClickListener(this,item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches only show type 34. Show type 17 goes to VipAsiaOneID, and VIPLotteryItemDelegate
        // accepts any show type.
        return item instanceof VipAreaInfo.LotterysEntity&& ((VipAreaInfo.LotterysEntity) item).getShowType() ==34;
    }

    static class AsiaHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        /**
         * Typed as GifImageView, unlike VipAsiaOneID's ImageView, so the badge in
         * item_vip_lottery_two must be a GifImageView.
         */
        @BindView(R.id.new_iv)
        GifImageView mNewIv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.return_tv)
        TextView mReturnTv;
        AsiaHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
