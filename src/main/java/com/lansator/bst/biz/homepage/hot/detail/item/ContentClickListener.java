/*
 * Adapts Butter Knife's debounced click callback to a content holder: each click that passes the
 * debounce is handed to the holder's onClick with the clicked view.
 */
package com.lansator.bst.biz.homepage.hot.detail.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContentClickListener extends DebouncingOnClickListener {

    final HotNewsDetailContentID$ContentHolder_ViewBinding binding;
    final HotNewsDetailContentID.ContentHolder holder;

    ContentClickListener(HotNewsDetailContentID$ContentHolder_ViewBinding binding, HotNewsDetailContentID.ContentHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClick(view);
    }

}
