/*
 * Binds plain String items to a single notice text row. isForViewType claims every String, so any
 * string in the adapter's list renders through this delegate.
 */
package com.lansator.bst.biz.product.free;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * One line of the scrolling notice strip at the top of the free-analysis page (who got what for
 * free); the strip's LooperPageRecyclerView pages through them.
 */
class ProductFreeScrollItemDelegate extends BaseItemDelegate<String, ProductFreeScrollItemDelegate.NoticeHolder> {

    @Override
    public NoticeHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new NoticeHolder(inflater.inflate(R.layout.item_notice_text, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, String item, RecyclerView.Adapter adapter, NoticeHolder holder, int position) {
        // The text is replaced on each bind, so a recycled row never keeps an old notice.
        holder.noticeTv.setText(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches on type alone, so no other delegate in the same adapter can handle String items.
        return item instanceof String;
    }

    static class NoticeHolder extends RecyclerView.ViewHolder {
        final TextView noticeTv;

        NoticeHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused for every bind.
            noticeTv = itemView.findViewById(R.id.notice_tv);
        }
    }
}
