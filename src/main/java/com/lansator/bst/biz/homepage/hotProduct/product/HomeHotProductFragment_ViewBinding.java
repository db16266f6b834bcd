/*
 * Wires HomeHotProductFragment's views into its fields and attaches debounced click listeners to
 * type_tv and more_tv, both of which forward to the fragment's OnClick. unbind reverses all of
 * this.
 */
package com.lansator.bst.biz.homepage.hotProduct.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class HomeHotProductFragment_ViewBinding implements Unbinder {
    private HomeHotProductFragment target;

    private View typeTvView;
    private View moreTvView;

    @UiThread
    public HomeHotProductFragment_ViewBinding(final HomeHotProductFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups throw an IllegalStateException naming the field if the view is
        // absent or has the wrong type.
        target.mMatchRv = Utils.findRequiredViewAsType(source, R.id.match_rv, "field 'mMatchRv'", RecyclerView.class);
        target.mHeadLl = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'mHeadLl'", LinearLayout.class);
        // type_tv is looked up once and then cast, because the same view feeds both the field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.type_tv, "field 'mTypeTv' and method 'OnClick'");
        target.mTypeTv = Utils.castView(view, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        // The view is kept here so unbind can detach its listener after the target's fields are
        // cleared.
        typeTvView = view;
        view.setOnClickListener(new TypeTvClickListener(this, target));
        target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'mBarLayout'", AppBarLayout.class);
        target.mContainerFl = Utils.findRequiredViewAsType(source, R.id.container_fl, "field 'mContainerFl'", FrameLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.more_tv, "method 'OnClick'");
        moreTvView = view;
        view.setOnClickListener(new MoreTvClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHotProductFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMatchRv = null;
        target.mHeadLl = null;
        target.mTypeTv = null;
        target.mBarLayout = null;
        target.mContainerFl = null;
        target.mRefreshLayout = null;

        // Clearing the listeners drops the fragment reference that each listener holds.
        typeTvView.setOnClickListener(null);
        typeTvView = null;
        moreTvView.setOnClickListener(null);
        moreTvView = null;
    }
}
