/*
 * Passes a click from a second string row view to the string delegate's PkgHolder.onClick, after
 * DebouncingOnClickListener has filtered rapid repeat taps so the holder sees one.
 */
package com.lansator.bst.biz.homepage.hotProduct.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StrHolderSecondClickListener extends DebouncingOnClickListener {
    final HomeHotGroupStrItemDelegate$PkgHolder_ViewBinding binding;
    final HomeHotGroupStrItemDelegate.PkgHolder holder;

    StrHolderSecondClickListener(HomeHotGroupStrItemDelegate$PkgHolder_ViewBinding vb, HomeHotGroupStrItemDelegate.PkgHolder pkgholder) {
        super();
        this.binding = vb;
        this.holder = pkgholder;
    }

    @Override
    public void doClick(View v) {
        holder.onClick(v);
    }
}
