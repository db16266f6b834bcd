/*
 * Wraps an outer type-click listener so that a click first updates the owning adapter's selection
 * and then is forwarded.
 */
package com.lansator.bst.biz.dk.activityList.selection;

import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActTypeChildItemDelegate;
import com.lansator.sportsapp.model.dklive.DkActivity;

class TypeSelectionListener implements DkActTypeChildItemDelegate.OnTypeClickListener {
    final TypeSelectionAdapter owner;
    final DkActTypeChildItemDelegate.OnTypeClickListener listener;

    /**
     * Creates an instance of {@link TypeSelectionListener} class,
     * associated with the specified parameters owner and listener.
     */
    TypeSelectionListener(TypeSelectionAdapter owner_, DkActTypeChildItemDelegate.OnTypeClickListener listener_) {
        owner = owner_;
        listener = listener_;
    }

    @Override
    public void onTypeClick(DkActivity.TypeBean bean) {
        // Setting selectedType here lets the next updateTypes call mark this bean's id again.
        owner.selectedType = bean;
        bean.setSelectd(true);
        // A full refresh, so all visible labels rebind with the new flags.
        owner.notifyDataSetChanged();
        // The outer listener may be null; the selection change still takes effect.
        if (listener != null) {
            listener.onTypeClick(bean);
        }
    }
}
