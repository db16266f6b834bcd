/*
 * Binds NewbieParkListFragment's views from an inflated layout and wires the three tappable views
 * to debounced listeners that call onViewClicked. The constructor looks up each required view,
 * casts it into the fragment's field and keeps the clickable ones. unbind clears the fields and
 * listeners and may run only once.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bst.widget.scheme.OrderFilterView;
import com.lansator.bstapplib.R;

public class NewbieParkListFragment_ViewBinding implements Unbinder {
    private NewbieParkListFragment target;

    private View winRateFvView;
    private View priceFvView;
    private View filterFlView;

    @UiThread
    public NewbieParkListFragment_ViewBinding(final NewbieParkListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is missing, so a layout
        // that lacks any of these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.win_rate_fv, "field 'mWinRateFv' and method 'onViewClicked'");
        target.mWinRateFv = Utils.castView(view, R.id.win_rate_fv, "field 'mWinRateFv'", OrderFilterView.class);
        // Kept so that unbind can remove the listener from this same view.
        winRateFvView = view;
        view.setOnClickListener(new WinRateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.price_fv, "field 'mPriceFv' and method 'onViewClicked'");
        target.mPriceFv = Utils.castView(view, R.id.price_fv, "field 'mPriceFv'", OrderFilterView.class);
        priceFvView = view;
        view.setOnClickListener(new PriceClickListener(this, target));
        target.mFilterTv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'mFilterTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.filter_fl, "field 'mFilterFl' and method 'onViewClicked'");
        target.mFilterFl = Utils.castView(view, R.id.filter_fl, "field 'mFilterFl'", FrameLayout.class);
        filterFlView = view;
        view.setOnClickListener(new FilterClickListener(this, target));
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewbieParkListFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWinRateFv = null;
        target.mPriceFv = null;
        target.mFilterTv = null;
        target.mFilterFl = null;
        target.mListRv = null;

        // Each listener holds the fragment, so clearing them drops the views' references to it.
        winRateFvView.setOnClickListener(null);
        winRateFvView = null;
        priceFvView.setOnClickListener(null);
        priceFvView = null;
        filterFlView.setOnClickListener(null);
        filterFlView = null;
    }
}
