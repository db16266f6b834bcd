/*
 * Binds PayWayItem rows with icon, name, a recommend label and a selection marker, and keeps the
 * selected item's id. While nothing is selected, the first bound item flagged default becomes the
 * selection. After that, a row's marker is on only when its id equals selectedId. Each bind gives
 * the row a PayMethodClickListener holding this delegate, the item and the adapter.
 */
package com.lansator.bst.biz.product.analysis.pay;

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
import com.lansator.bst.model.product.PayWayItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * 支付方式item delegate
 */

public class PayMethodItemDelegate extends BaseItemDelegate<PayWayItem, PayMethodItemDelegate.WayHolder> {
    /**
     * "-1" means nothing is selected yet; the field is package-private, so code in this package
     * can change it.
     */
    String selectedId = "-1";

    public String getSelectedId() {
        return selectedId;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof PayWayItem;
    }

    @Override
    public WayHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_single_pay, parent, false);
        return new WayHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, PayWayItem item, RecyclerView.Adapter adapter, WayHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.mIconIv);
        holder.mNameTv.setText(item.getName());
        holder.mRecommendTv.setVisibility(item.isRecommend() ? View.VISIBLE : View.GONE);
        // Example: items A, not default, then B, default; A binds while selectedId is "-1" and
        // stays unmarked, then B binds, gets marked, and its id becomes selectedId. Rows bound
        // earlier are not rebound here.
        if (TextUtils.equals(selectedId, "-1") && item.isDefault()) {
            holder.mSelectIv.setSelected(true);
            selectedId = item.getId();
        } else {
            holder.mSelectIv.setSelected(TextUtils.equals(selectedId, item.getId()));
        }
        // A new listener on every bind holds the item now shown, so a recycled holder never acts
        // on an earlier item.
        holder.itemView.setOnClickListener(new PayMethodClickListener(this, item, adapter));
    }

    /**
     * Its views are looked up by ButterKnife from the item_single_pay ids when the holder is
     * built.
     */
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
