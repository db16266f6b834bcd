/*
 * Renders a section title row. isForViewType claims PinTitleItem objects, onCreateViewHolder
 * inflates the title layout without attaching it to the parent, and onBindViewHolder copies the
 * item's title into the holder's text view.
 */
package com.lansator.bst.biz.product.free.pin;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

public class PinTitleDelegate extends BaseItemDelegate<PinTitleDelegate.PinTitleItem, PinTitleDelegate.PinTitleViewHolder> {

    @Override
    public PinTitleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_pin_title, parent, false);
        return new PinTitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, PinTitleItem item, RecyclerView.Adapter adapter, PinTitleViewHolder holder, int position) {
        // Only the text changes on each bind; the holder looked up its TextView once, in its
        // constructor.
        holder.titleView.setText(item.getTitle());
    }

    static class PinTitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public PinTitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title_tv);
        }
    }

    static class PinTitleItem {
        String title;

        public PinTitleItem(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matching with instanceof lets this delegate share one mixed Object list with other row
        // types.
        return item instanceof PinTitleItem;
    }
}
