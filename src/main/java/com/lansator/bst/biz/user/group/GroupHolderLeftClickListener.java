/*
 * Forwards taps on a row's left_tv label to GroupHolder.onClick, which branches on the view id. As
 * a DebouncingOnClickListener it drops a tap that comes right after another, so a quick double tap
 * opens one screen.
 */
package com.lansator.bst.biz.user.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupHolderLeftClickListener extends DebouncingOnClickListener {
    final QuickWinListItemDelegate$GroupHolder_ViewBinding binding;

    final QuickWinListItemDelegate.GroupHolder holder;

    GroupHolderLeftClickListener(QuickWinListItemDelegate$GroupHolder_ViewBinding binding, QuickWinListItemDelegate.GroupHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
