/*
 * Binds PartnerAccountInfo.MenuEntity items into rows of a multi-type list, showing each entry's
 * image and name and reporting row taps. The adapter holds one OnMenuClickListener. Each bind
 * copies that listener and the item into the row's holder. The holder registers itself as the
 * row's click handler when it is created and forwards a tap to that listener with the bound item.
 * Set the listener before rows are bound, because holders bound earlier keep the listener they
 * were given.
 */
package com.lansator.bst.biz.user.partner.profit;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.user.partner.PartnerAccountInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

public class ProfitMenuAdapter extends BaseItemDelegate<PartnerAccountInfo.MenuEntity, ProfitMenuAdapter.MenuViewHolder> {

    /**
     * Shared by every row, but read only at bind time.
     */
    private OnMenuClickListener listener;

    public void setListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_partner_profit_withdrawal, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, @NonNull PartnerAccountInfo.MenuEntity item, RecyclerView.Adapter adapter, @NonNull MenuViewHolder holder, int position) {
        ImageLoader.load(item.getImg(), holder.icon);
        // The name goes through SpanUtil.colorize with a one-element array holding the main_color
        // resource value, which is resolved from the row's own context.
        Spanned span = SpanUtil.colorize(item.getName(), new int[]{ContextCompat.getColor(holder.itemView.getContext(), R.color.main_color)});
        holder.name.setText(span);
        // Copying both fields on every bind is what lets onClick work for a recycled holder: it
        // reports the item the holder was last bound to.
        holder.listener = listener;
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof PartnerAccountInfo.MenuEntity;
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView icon;
        private TextView name;
        PartnerAccountInfo.MenuEntity item;

        private OnMenuClickListener listener;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_iv);
            name = itemView.findViewById(R.id.name_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap before the first bind, or while no listener is set, is ignored.
            if (item != null && listener != null) {
                listener.onMenuClick(item);
            }
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(@NonNull PartnerAccountInfo.MenuEntity item);
    }
}
