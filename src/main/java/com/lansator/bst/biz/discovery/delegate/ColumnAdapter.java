/*
 * Renders one column entry as an icon and a title inside a RecyclerView, and reports taps on it to
 * an OnColumnClickListener. The delegate holds the listener. Each bind copies both the entity and
 * that listener into the holder, and the holder's own click handler reads them when the item is
 * tapped. A listener set after an item was bound reaches that item only on its next bind.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class ColumnAdapter extends BaseItemDelegate<DiscoveryIndexInfo.ColumnEntity, ColumnAdapter.ColumnHolder> {
    @Override
    public ColumnHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_discovery_column, parent, false);
        return new ColumnHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryIndexInfo.ColumnEntity item, RecyclerView.Adapter adapter, ColumnHolder holder, int position) {
        ImageLoader.load(item.getIcon(), holder.icon);
        holder.title.setText(item.getTitle());

        // Stored so that onClick reports the entity currently shown. A recycled holder reports its
        // latest item, not the first one it showed.
        holder.column = item;
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DiscoveryIndexInfo.ColumnEntity;
    }

    private OnColumnClickListener listener;

    public void setListener(OnColumnClickListener listener) {
        this.listener = listener;
    }

    static class ColumnHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView icon;
        TextView title;

        DiscoveryIndexInfo.ColumnEntity column;

        OnColumnClickListener listener;

        public ColumnHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.icon_iv);
            this.title = itemView.findViewById(R.id.title_tv);

            // The whole row is the tap target, and the holder itself handles the click.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps before the first bind, or with no listener set, are ignored.
            if(listener != null && column != null){
                listener.onColumnClick(column);
            }
        }
    }

    public interface OnColumnClickListener {
        void onColumnClick(DiscoveryIndexInfo.ColumnEntity column);
    }
}
