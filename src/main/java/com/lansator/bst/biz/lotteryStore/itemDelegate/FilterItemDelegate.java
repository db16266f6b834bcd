/*
 * Binds filter beans into single text items for a RecyclerView and marks as selected each item
 * whose type equals the last chosen type. Clicks go through FilterClickListener, which writes the
 * selectedType and listener state held here, so one delegate instance carries the selection for
 * the whole list it serves.
 */
package com.lansator.bst.biz.lotteryStore.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.guess.LotteryHome;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * Des: 筛选项
 */
public class FilterItemDelegate extends BaseItemDelegate<LotteryHome.FilterBean, FilterItemDelegate.FilterViewHolder> {

    OnFilterSelectedListener listener;
    /**
     * Package-visible so that FilterClickListener can set it; it stays empty until the first
     * click.
     */
    String selectedType = "";

    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_lottery_store_product_filter, parent, false);

        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LotteryHome.FilterBean bean, RecyclerView.Adapter adapter, FilterViewHolder holder, int position) {
        // TextUtils.equals treats two nulls as equal and treats a null compared with text as
        // unequal.
        holder.nameTv.setSelected(TextUtils.equals(bean.getType(), selectedType));
        holder.nameTv.setText(bean.getName());
        // A new listener is made on each bind, so a click on a recycled view reports the bean that
        // view currently shows.
        holder.itemView.setOnClickListener(new FilterClickListener(this, bean, adapter));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof LotteryHome.FilterBean;
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        FilterViewHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.filter_name_tv);
        }
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(View view, String filterType);
    }
}
