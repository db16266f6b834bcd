/*
 * Binds product rows for the selection list and relays taps. Each ProductHolder keeps its bound
 * item and this delegate as listener. A click calls onProductSelected here, which records the item
 * and forwards it to the fragment. The fragment's full refresh then rebinds the rows, so only the
 * row with the matching product id shows as selected.
 */
package com.lansator.bst.biz.message.chat.product;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * 产品 赛事选项 Adapter Delegate
 */

public class ChatSelectProductItemDelegate extends BaseItemDelegate<ProductListItem, ChatSelectProductItemDelegate.ProductHolder> implements ProductSelectListener {

    /**
     * Own copy of the selection used to draw the check mark; rows are matched to it by product id,
     * not by object identity.
     */
    private ProductListItem selectedItem;

    /**
     * Stores the item first and notifies second: the listener's notifyDataSetChanged rebinds rows,
     * which read selectedItem, so the order matters.
     */
    @Override
    public void onProductSelected(ProductListItem item) {
        selectedItem = item;

        if (null != listener) {
            listener.onProductSelected(item);
        }
    }

    /**
     * Receives every selection after it is stored here; when null, the mark is still tracked but
     * no one else learns of it.
     */
    private ProductSelectListener listener;

    public void setListener(ProductSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ProductHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_chat_select_product, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductListItem item, RecyclerView.Adapter adapter, ProductHolder holder, int position) {
        Context context = holder.itemView.getContext();

        ImageLoader.load(item.getHeadUrl(),holder.mImgIv);
        // 产品名称
        holder.mNameTv.setText(item.getProductName());
        // 描述
        holder.mDescTv.setText(item.getProductDesc());
        // 中奖信息
        if (TextUtils.isEmpty(item.getWinInfo())) {
            holder.mWinCountTv.setVisibility(View.GONE);
        } else {
            holder.mWinCountTv.setVisibility(View.VISIBLE);
            holder.mWinCountTv.setText(item.getWinInfo());
        }
        // 等级
        if (TextUtils.equals(item.getGrade(), "2")) {
            holder.mGradeTv.setText("重心");
            holder.mGradeTv.setBackgroundResource(R.drawable.shape_stroke_orange_corner);
            holder.mGradeTv.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            holder.mGradeTv.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.getGrade(), "3")) {
            holder.mGradeTv.setText("绝杀");
            holder.mGradeTv.setBackgroundResource(R.drawable.shape_stroke_red_corner);
            holder.mGradeTv.setTextColor(ContextCompat.getColor(context, R.color.new_referral_red));
            holder.mGradeTv.setVisibility(View.VISIBLE);
        } else {
            holder.mGradeTv.setVisibility(View.GONE);
        }

        // A row is selected only when a selection exists and its product id equals this row's;
        // with no selection every row is unselected.
        holder.mSelectIv.setSelected(selectedItem != null && TextUtils.equals(selectedItem.getProductId(), item.getProductId()));

        // Updating the item on each bind makes a recycled holder report the product it currently
        // shows rather than an earlier one.
        holder.item = item;
        holder.listener = this;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ProductListItem;
    }

    static class ProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.grade_tv)
        TextView mGradeTv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.win_count_tv)
        TextView mWinCountTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.select_iv)
        ImageView mSelectIv;
        private ProductSelectListener listener;
        private ProductListItem item;

        public ProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores clicks on a holder that has not been bound yet.
            if (listener != null && item != null) listener.onProductSelected(item);
        }
    }
}
