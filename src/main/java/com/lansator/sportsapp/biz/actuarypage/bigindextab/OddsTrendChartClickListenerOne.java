/*
 * Forwards each click to OddsTrendChartFragment.onClick through ButterKnife's
 * DebouncingOnClickListener, which drops a click that comes right after another. The fragment
 * tells the clicked views apart by the View it is passed. The binding is kept beside the fragment.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OddsTrendChartClickListenerOne extends DebouncingOnClickListener {
    final OddsTrendChartFragment_ViewBinding binding;
    final OddsTrendChartFragment fragment;

    OddsTrendChartClickListenerOne(OddsTrendChartFragment_ViewBinding oddsTrendChartFragment_ViewBinding, OddsTrendChartFragment oddsTrendChartFragment) {
        this.binding = oddsTrendChartFragment_ViewBinding;
        this.fragment = oddsTrendChartFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
