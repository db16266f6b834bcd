/*
 * Renders LotterysEntity items whose show type is 17 as cards in a grid list, with an icon, title,
 * summary, a return string and a new badge. isForViewType narrows items by show type, and
 * getSpanSize makes each card take two grid spans. Each bind attaches a fresh click listener that
 * holds the item.
 */
package com.lansator.bst.biz.product.vip;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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

/**
 * 亚盘1型
 */
public class VipAsiaOneID extends BaseItemDelegate<VipAreaInfo.LotterysEntity, VipAsiaOneID.AsiaHolder> {

    private Context context;

    public VipAsiaOneID(Context context,OnGroupSelectListener listener){
        this.context = context;
        this.listener = listener;
    }

    public OnGroupSelectListener listener;

    @Override
    public AsiaHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vip_lottery_one,parent,false);
        return new AsiaHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipAreaInfo.LotterysEntity item, RecyclerView.Adapter adapter, AsiaHolder holder, int position) {
        com.lansator.common.image.ImageLoader.load(item.getIcon(),holder.mImgIv);
        holder.mTitleTv.setText(item.getTitle());
        // The badge is reset on every bind so a recycled card never keeps the previous item's
        // visibility.
        holder.mNewIv.setVisibility(item.hasNew()?View.VISIBLE:View.GONE);
        holder.mSummaryTv.setText(item.getSummary());
        // getReturnStr uses the context passed to the constructor.
        holder.mReturnTv.setText(item.getReturnStr(context));
        // A new listener is made on every bind, holding this delegate and this item. No view tag
        // is set.
        holder.itemView.setOnClickListener(new AsiaOneClickListener(this,item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Both the class and show type 17 must match, and other show types are not claimed here.
        // VIPLotteryItemDelegate has no show-type check, so it also accepts these items.
        return item instanceof VipAreaInfo.LotterysEntity&& ((VipAreaInfo.LotterysEntity) item).getShowType() ==17;
    }

    @Override
    public int getSpanSize(GridLayoutManager manager) {
        // Fixed at 2 whatever the manager's span count. With a span count of 2 the card fills the
        // row, and with 4 it takes half.
        return 2;
    }

    static class AsiaHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.new_iv)
        ImageView mNewIv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.return_tv)
        TextView mReturnTv;
        public AsiaHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
