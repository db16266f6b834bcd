/*
 * Renders payment-method rows as a single-choice list and remembers which method id is selected.
 * The "-1" sentinel means nothing is chosen yet: the first bound item marked default claims the
 * selection, and a tap on any row takes it and rebinds every row. For example, with A (default)
 * and B, binding A sets selectedId to A; tapping B sets it to B, and after notifyDataSetChanged A
 * is no longer default-selected because selectedId is no longer "-1".
 */
package com.lansator.course.biz.product.pay;

import android.support.annotation.NonNull;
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
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.model.product.PayWayItem;

import java.util.List;

/**
 * 描述:通用付款item
 * com.lansator.course.biz.product.pay
 */
public class PayMethodItemDelegate extends BaseItemDelegate {

    /**
     * Shared by all rows and kept across adapter.setItems calls, so a later item list keeps the
     * previous choice. If no item is default and none is tapped, callers read "-1".
     */
    private String selectedId = "-1";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        return createHolder(inflater, parent, itemType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        bindItem(items, (PayWayItem) item, adapter, (WayHolder) holder, position);
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public WayHolder createHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.item_single_pay, parent, false);
        return new WayHolder(view);
    }

    public void bindItem(List<?> items, final PayWayItem payWayItem, final RecyclerView.Adapter adapter, WayHolder holder, int position) {
        ImageLoader.load(payWayItem.getIcon(), holder.mIconIv, 0);
        holder.mNameTv.setText(payWayItem.getName());
        holder.mRecommendTv.setVisibility(payWayItem.isRecommend() ? View.VISIBLE : View.GONE);
        // Default only applies while nothing is selected. After a tap, the equality check alone
        // decides each row's checked state.
        if (TextUtils.equals(selectedId, "-1") && payWayItem.isDefault()) {
            holder.mSelectIv.setSelected(true);
            selectedId = payWayItem.getId();
        } else {
            holder.mSelectIv.setSelected(TextUtils.equals(selectedId, payWayItem.getId()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = payWayItem.getId();
                // The whole list is refreshed, so the previously selected row is redrawn as
                // unselected.
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The adapter gives this delegate only PayWayItem objects, which makes the casts in
        // onBindViewHolder hold.
        return item instanceof PayWayItem;
    }

    static class WayHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.recommend_tv)
        TextView mRecommendTv;
        @BindView(R.id.select_iv)
        ImageView mSelectIv;

        public WayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
