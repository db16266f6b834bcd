/*
 * Debounced listener for the panel's default_tv button, set by HomeHotMatchFilterPop_ViewBinding;
 * it passes the view to onViewClicked, whose switch on the view id runs resetFilters.
 */
package com.lansator.bst.biz.homepage.hotProduct.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopDefaultClickListener extends DebouncingOnClickListener {
    final HomeHotMatchFilterPop_ViewBinding binding;
    final HomeHotMatchFilterPop pop;

    PopDefaultClickListener(HomeHotMatchFilterPop_ViewBinding vb, HomeHotMatchFilterPop homehotmatchfilterpop) {
        super();
        this.binding = vb;
        this.pop = homehotmatchfilterpop;
    }

    @Override
    public void doClick(View view) {
        pop.onViewClicked(view);
    }
}
