/*
 * Binds PayWayItem rows for the pay way chooser, showing the icon, the name, and the name view's
 * selected state when the item's id matches selectedId. selectedId starts as the constructor
 * value, and the delegate also keeps an ItemSelectListener. Each bind attaches a
 * WayItemClickListener carrying this delegate, the item, the adapter and the holder.
 * SelectPayWayDialog creates it with its current pay way code and itself as the listener.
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
 * 选择支付方式
 */

public class PayWayItemDelegate extends BaseItemDelegate<PayWayItem, PayWayItemDelegate.WayHolder> {
    ItemSelectListener listener;

    String selectedId;

    public PayWayItemDelegate(String selected, ItemSelectListener listener) {
        selectedId = selected;
        this.listener = listener;
    }

    public String getSelectedId() {
        return selectedId;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return (item instanceof PayWayItem);
    }

    @Override
    public WayHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_select_pay_way, parent, false);
        return new WayHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, PayWayItem item, RecyclerView.Adapter adapter, WayHolder holder, int position) {
        // A remote icon url takes priority over a local resource id. When the url is empty and the
        // id is 0, neither branch runs and the image view is left unchanged.
        if (!TextUtils.isEmpty(item.getIcon()))
            ImageLoader.load(item.getIcon(), holder.mIconIv);
        else if (item.getResId() != 0)
            holder.mIconIv.setImageResource(item.getResId());
        holder.mWayTv.setText(item.getName());
        // TextUtils.equals accepts null, so a null selectedId marks only rows whose id is also
        // null.
        holder.mWayTv.setSelected(TextUtils.equals(selectedId, item.getId()));
        // A fresh listener on each bind binds the click to the item and holder now shown.
        holder.itemView.setOnClickListener(new WayItemClickListener(this, item, adapter, holder));
    }

    static class WayHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.way_tv)
        TextView mWayTv;

        WayHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by SelectPayWayDialog, which passes itself to the constructor.
     */
    interface ItemSelectListener {
        void onItemSelected(PayWayItem item);
    }
}
