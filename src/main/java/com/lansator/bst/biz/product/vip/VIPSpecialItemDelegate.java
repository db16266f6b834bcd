/*
 * Renders SpecialsEntity items as rows of a multi-type RecyclerView list, with an icon, title,
 * description, summary and a new badge. One shared click listener serves every row, and each row's
 * tag holds its item.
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

public class VIPSpecialItemDelegate extends BaseItemDelegate<VipAreaInfo.SpecialsEntity, VIPSpecialItemDelegate.SpecialHolder> {

    Context context;

    OnGroupSelectListener listener;

    public VIPSpecialItemDelegate(Context context, OnGroupSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SpecialHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_vip_special,parent,false);
        return new SpecialHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipAreaInfo.SpecialsEntity item, RecyclerView.Adapter adapter, SpecialHolder holder, int position) {
        // The icon goes through ImageLoader with the context stored at construction.
        ImageLoader.load(context,item.getIcon(),holder.mImgIv);
        holder.mNameTv.setText(item.getTitle());
        holder.mDescTv.setText(item.getDesc());
        holder.mSummaryTv.setText(item.getSummary());

        // The item is stored on the row because the same listener object is set on every row. A
        // recycled row gets the new item's tag here.
        holder.itemView.setTag(item);
        // The badge is reset on every bind so a recycled row never keeps the previous item's
        // visibility. GONE also frees the badge's space.
        holder.mNewIv.setVisibility(item.hasNew()? View.VISIBLE:View.GONE);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * This listener is built once during instance initialization, which runs before the
     * constructor body assigns context and listener.
     */
    private View.OnClickListener clickListener = new SpecialItemClickListener(this);

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipAreaInfo.SpecialsEntity;
    }

    static class SpecialHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        /**
         * Bound as a plain ImageView here, while VIPItemDelegate binds its new_iv as a
         * GifImageView.
         */
        @BindView(R.id.new_iv)
        ImageView mNewIv;
        SpecialHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
