/*
 * Draws one product per row in the quick-share list and reports taps on a row's share button.
 * MultiTypeAdapter asks isForViewType which items this delegate handles, creates holders through
 * onCreateViewHolder, and fills them in onBindViewHolder. Each bind copies the item and the
 * listener into the holder, and the holder's click handler passes that item to
 * OnShareClickListener.
 */
package com.lansator.bst.biz.user.award.share;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * 快速分享
 */

public class QuickShareItemDelegate extends BaseItemDelegate<ProductListItem,QuickShareItemDelegate.ProductHolder> {
    /**
     * The listener is copied into each holder on bind, so setting it after binding reaches only
     * rows bound afterwards.
     */
    private OnShareClickListener listener;

    public void setListener(OnShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ProductHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        return new ProductHolder(inflater.inflate(R.layout.item_quick_share_list, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductListItem item, RecyclerView.Adapter adapter, ProductHolder holder, int position) {
        // Holders are recycled, so storing the current item here makes a tap report the row now
        // shown, not the one the holder was first built for.
        holder.product = item;
        holder.listener = listener;

        ImageLoader.load(item.getHeadUrl(), holder.mImgIv, 2, R.drawable.shape_solid_gray);
        holder.mNameTv.setText(item.getProductName());
        // INVISIBLE rather than GONE keeps the badge's space, so names line up whether a row is
        // gold or not.
        holder.mGoldIv.setVisibility(item.isGold() ? View.VISIBLE : View.INVISIBLE);

        // Win info comes first; if it is empty the product type name is shown, and if both are
        // empty or null the view is hidden. For example, empty win info with type name "X" shows
        // "X". Every branch sets visibility because a recycled holder may still carry an earlier
        // row's state.
        if (TextUtils.isEmpty(item.getWinInfo())) {
            if (TextUtils.isEmpty(item.getProductTypename())) {
                holder.mWinCountTv.setVisibility(View.GONE);
            } else {
                holder.mWinCountTv.setVisibility(View.VISIBLE);
                holder.mWinCountTv.setText(item.getProductTypename());
            }
        } else {
            holder.mWinCountTv.setVisibility(View.VISIBLE);
            holder.mWinCountTv.setText(item.getWinInfo());
        }
        holder.mDescTv.setText(item.getProductDesc());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Every ProductListItem is claimed, so the adapter uses this delegate for all such items.
        return item instanceof ProductListItem;
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.gold_iv)
        ImageView mGoldIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.win_count_tv)
        TextView mWinCountTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.info_layout)
        LinearLayout mInfoLayout;
        @BindView(R.id.share_tv)
        TextView mShareTv;

        ProductListItem product;
        OnShareClickListener listener;

        public ProductHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding, which also sends share
            // taps to onClick.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.share_tv)
        public void onClick() {
            // Ignores a tap that comes before the first bind or when no listener was set.
            if (listener != null && product != null) {
                listener.onShareClick(product);
            }
        }
    }

    interface OnShareClickListener {
        /**
         * 点击分享按钮
         */
        void onShareClick(ProductListItem item);
    }
}
