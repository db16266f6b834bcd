/*
 * Binds HomePageFragment's seven plain views and three clickable ones, routing every click to the
 * fragment's onViewClicked. title_root_rl has no field in the fragment and is reachable here only
 * through titleRootView. unbind nulls the fragment's fields, detaches the three listeners through
 * the private copies, then clears target, so a second call throws.
 */
package com.lansator.course.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
    /**
     * Null after unbind; the check at the top of unbind relies on it.
     */
    protected T target;
    private View nearTvView;
    private View lookMoreTvView;
    private View titleRootView;

    @UiThread
    public HomePageFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.bottomRv = Utils.findRequiredViewAsType(source, R.id.bottom_rv, "field 'bottomRv'", RecyclerView.class);
        // The id and the field name differ here: title_tv fills bottomTitleTv, and the description
        // quotes the field name for failure reports.
        target.bottomTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'bottomTitleTv'", TextView.class);
        target.newCountTv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'newCountTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.near_tv, "field 'nearTv' and method 'onViewClicked'");
        target.nearTv = Utils.castView(view, R.id.near_tv, "field 'nearTv'", TextView.class);
        nearTvView = view;
        // Each listener forwards to the same handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_more_tv, "field 'lookMoreTv' and method 'onViewClicked'");
        target.lookMoreTv = Utils.castView(view, R.id.look_more_tv, "field 'lookMoreTv'", LinearLayout.class);
        lookMoreTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a click is bound for this id, so the view is never cast, and the description names
        // the method alone.
        view = Utils.findRequiredView(source, R.id.title_root_rl, "method 'onViewClicked'");
        titleRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bottomLl = null;
        target.bottomRv = null;
        target.bottomTitleTv = null;
        target.newCountTv = null;
        target.recyclerView = null;
        target.rootFl = null;
        target.refreshLayout = null;
        target.nearTv = null;
        target.lookMoreTv = null;

        // The anonymous listeners capture target, so they are removed to keep these views from
        // holding the fragment after release.
        nearTvView.setOnClickListener(null);
        nearTvView = null;
        lookMoreTvView.setOnClickListener(null);
        lookMoreTvView = null;
        titleRootView.setOnClickListener(null);
        titleRootView = null;

        this.target = null;
    }
}
