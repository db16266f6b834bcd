/*
 * Displays one expert as a cell in a horizontal recommendation strip. The adapter asks
 * isForViewType whether an item is an ExpertRankExpertItem, then onCreateViewHolder inflates a
 * fixed cell layout and onBindViewHolder fills it through bindExpertItem. The holder keeps the
 * bound item so that a tap anywhere on the cell can open the product detail screen for that item's
 * product id.
 */
package com.lansator.course.biz.product.rank.attention;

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
import com.lansator.course.R;
import com.lansator.course.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class AttentionRecListChildItemDelegate extends BaseItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        return createExpertVH(inflater, parent, layoutResId);
    }

    @Override
    public void onBindViewHolder(List items, Object items2, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // Both casts are unchecked; the adapter must call this only for items that isForViewType
        // accepted, or a ClassCastException follows.
        bindExpertItem(items, (ExpertRankExpertItem) items2, adapter, (ExpertVH) holder, position);
    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        return items instanceof ExpertRankExpertItem;
    }

    public ExpertVH createExpertVH(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        View view = inflater.inflate(R.layout.item_home_page_expert_list_child, parent, false);
        return new ExpertVH(view);
    }

    public void bindExpertItem(List<?> items, ExpertRankExpertItem item, RecyclerView.Adapter adapter, ExpertVH holder, int position) {
        // The head image URL and the target view are handed to ImageLoader, while the name is set
        // directly below.
        ImageLoader.load(item.getHead(), holder.mImgIv);
        // Stored on the holder because the click listener is set once at construction; it must
        // always see the item that the recycled holder shows now.
        holder.expertItem = item;
        holder.mNameTv.setText(item.getExpertName());
        // Hidden on every bind, so the count view never appears in this cell.
        holder.mNewCountTv.setVisibility(View.GONE);
    }

    static class ExpertVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.new_count_tv)
        TextView mNewCountTv;

        ExpertRankExpertItem expertItem;

        ExpertVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap before the first bind finds no item and does nothing.
            if (expertItem != null) {
                v.getContext().startActivity(BstProductDetailActivity.createIntent(v.getContext(), expertItem.getProductId()));
            }
        }
    }
}
