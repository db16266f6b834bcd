/*
 * Forwards a click on a package row view to PkgHolder.onClick, which decides what the click does.
 * ButterKnife's DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.lansator.bst.biz.homepage.hotProduct.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PkgHolderFirstClickListener extends DebouncingOnClickListener {
    final HomeHotGroupPkgItemDelegate$PkgHolder_ViewBinding binding;
    final HomeHotGroupPkgItemDelegate.PkgHolder holder;

    PkgHolderFirstClickListener(HomeHotGroupPkgItemDelegate$PkgHolder_ViewBinding vb, HomeHotGroupPkgItemDelegate.PkgHolder pkgholder) {
        super();
        this.binding = vb;
        this.holder = pkgholder;
    }

    @Override
    public void doClick(View v) {
        holder.onClick(v);
    }
}
