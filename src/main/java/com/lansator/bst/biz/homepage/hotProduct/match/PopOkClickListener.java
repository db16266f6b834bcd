/*
 * Debounced listener for the ok_tv button, set by HomeHotMatchFilterPop_ViewBinding; the view goes
 * to onViewClicked, whose id switch builds leagueIds and notifies the listener.
 */
package com.lansator.bst.biz.homepage.hotProduct.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PopOkClickListener extends DebouncingOnClickListener {
    final HomeHotMatchFilterPop_ViewBinding binding;
    final HomeHotMatchFilterPop pop;

    PopOkClickListener(HomeHotMatchFilterPop_ViewBinding vb, HomeHotMatchFilterPop homehotmatchfilterpop) {
        super();
        this.binding = vb;
        this.pop = homehotmatchfilterpop;
    }

    @Override
    public void doClick(View view) {
        pop.onViewClicked(view);
    }
}
