/*
 * Tap handler for one prop row. It marks the tapped view selected and stores the prop's id as the
 * delegate's selectedId. It then passes that id to the delegate's listener, if one is set.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

import com.lansator.bst.model.dkactvity.PropItemEntity;

class PropItemClickListener implements View.OnClickListener {
    final PropItemDelegate delegate;

    final PropItemDelegate.PropHolder holder;

    final PropItemEntity data;

    PropItemClickListener(PropItemDelegate delegate, PropItemDelegate.PropHolder holder, PropItemEntity data) {
        this.delegate = delegate;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        holder.itemView.setSelected(true);
        delegate.selectedId = data.getId();
        if (delegate.listener != null) {
            delegate.listener.onPropSelected(delegate.selectedId);
        }
    }
}
