/*
 * Marks one prop in a PropSideItemDelegate list as chosen when its view is tapped, by recording
 * the entity's id on the delegate.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.model.dkactvity.PropItemEntity;

class PropSideSelectListener implements View.OnClickListener {
    final PropSideItemDelegate delegate;
    final PropSideItemDelegate.PropHolder holder;
    final PropItemEntity entity;
    final RecyclerView.Adapter adapter;

    PropSideSelectListener(PropSideItemDelegate delegate, PropSideItemDelegate.PropHolder holder, PropItemEntity entity, RecyclerView.Adapter adapter) {
        this.delegate = delegate;
        this.holder = holder;
        this.entity = entity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Selected at once on the tapped view. The adapter refresh after it rebinds all rows, so
        // they can reflect the new selectedId.
        holder.itemView.setSelected(true);
        delegate.selectedId = entity.getId();
        adapter.notifyDataSetChanged();
    }
}
