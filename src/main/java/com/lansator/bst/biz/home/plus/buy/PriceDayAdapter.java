/*
 * A list delegate that draws each price option of the purchase screen as a day-count label and
 * keeps a single selection by id. selectedId is shared with PriceClickListener, which overwrites
 * it on a tap and refreshes the whole list. Binding then marks only the row whose id matches. The
 * select listener, VipPlusBuyFragment here, receives the tapped price.
 */
package com.lansator.bst.biz.home.plus.buy;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.plus.VipPlusApplyInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class PriceDayAdapter extends BaseItemDelegate<VipPlusApplyInfo.PricesEntity, PriceDayAdapter.DayViewHolder> {

    /**
     * Package-visible so PriceClickListener can replace the selection and reach the listener.
     */
    String selectedId;
    OnPriceSelectListener listener;

    public void setOnPriceSelectListener(OnPriceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public DayViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vip_plus_apply_day, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, VipPlusApplyInfo.PricesEntity item, RecyclerView.Adapter adapter, DayViewHolder holder, int position) {
        // the first bound price is selected by default
        if (TextUtils.isEmpty(selectedId)) {
            selectedId = item.getId();
        }
        // For example, a day value of 30 reads "30天" (30 days).
        holder.dayText.setText(String.format("%s天", item.getDay()));
        holder.dayText.setSelected(TextUtils.equals(selectedId, item.getId()));
        // A new listener on every bind, so a recycled holder always reports the price it currently
        // shows.
        holder.itemView.setOnClickListener(new PriceClickListener(this, item, adapter));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every PricesEntity in the list it belongs to.
        return item instanceof VipPlusApplyInfo.PricesEntity;
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {

        TextView dayText;

        public DayViewHolder(View itemView) {
            super(itemView);

            dayText = itemView.findViewById(R.id.day_tv);
        }
    }

    public interface OnPriceSelectListener {
        void onPriceSelected(VipPlusApplyInfo.PricesEntity item);
    }
}
