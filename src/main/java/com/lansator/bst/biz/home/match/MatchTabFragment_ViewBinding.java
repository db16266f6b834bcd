/*
 * Wires MatchTabFragment to its inflated layout: the constructor looks up each view by id, stores
 * it in the fragment's fields, and attaches debouncing click listeners to the four tab texts and
 * the filter text, all of which forward to onViewClicked. The clickable views are also kept in
 * this object so that unbind can detach their listeners after the fragment's fields are set to
 * null. The constructor has to run before any field is used, and unbind can run only once.
 */
package com.lansator.bst.biz.home.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class MatchTabFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a second unbind call is detected.
     */
    private MatchTabFragment target;

    /**
     * Kept only so unbind can remove the listeners; the fragment's own field is cleared first.
     */
    private View filterTvView;
    private View hotTvView;
    private View scheduleTvView;
    private View playingTvView;
    private View finishTvView;

    @UiThread
    public MatchTabFragment_ViewBinding(final MatchTabFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error that findRequiredView raises when the id is
        // missing from the layout, so every listed view must exist.
        view = Utils.findRequiredView(source, R.id.filter_tv, "field 'mFilterTv' and method 'onViewClicked'");
        target.mFilterTv = Utils.castView(view, R.id.filter_tv, "field 'mFilterTv'", TextView.class);
        filterTvView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a tab does not
        // start two selectTab loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hot_tv, "field 'mHotTv' and method 'onViewClicked'");
        target.mHotTv = Utils.castView(view, R.id.hot_tv, "field 'mHotTv'", TextView.class);
        hotTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.schedule_tv, "field 'mScheduleTv' and method 'onViewClicked'");
        target.mScheduleTv = Utils.castView(view, R.id.schedule_tv, "field 'mScheduleTv'", TextView.class);
        scheduleTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.playing_tv, "field 'mPlayingTv' and method 'onViewClicked'");
        target.mPlayingTv = Utils.castView(view, R.id.playing_tv, "field 'mPlayingTv'", TextView.class);
        playingTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_tv, "field 'mFinishTv' and method 'onViewClicked'");
        target.mFinishTv = Utils.castView(view, R.id.finish_tv, "field 'mFinishTv'", TextView.class);
        finishTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no click handling, so only the fragment fields keep references to them.
        target.mCalendarRv = Utils.findRequiredViewAsType(source, R.id.calendar_rv, "field 'mCalendarRv'", RecyclerView.class);
        target.mAdContentRv = Utils.findRequiredViewAsType(source, R.id.ad_content_rv, "field 'mAdContentRv'", LooperPageRecyclerView.class);
        target.mAdIndicatorRv = Utils.findRequiredViewAsType(source, R.id.ad_indicator_rv, "field 'mAdIndicatorRv'", RecyclerViewCircleIndicator.class);
        target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'mAdLayout'", FrameLayout.class);
        target.mFilterRv = Utils.findRequiredViewAsType(source, R.id.filter_rv, "field 'mFilterRv'", RecyclerView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mMatchRv = Utils.findRequiredViewAsType(source, R.id.match_rv, "field 'mMatchRv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mHeaderLl = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'mHeaderLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchTabFragment target = this.target;
        // Calling unbind a second time fails here instead of leaving the fragment half cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are cleared so that no released view is reached through them
        // after onDestroyView.
        target.mFilterTv = null;
        target.mHotTv = null;
        target.mScheduleTv = null;
        target.mPlayingTv = null;
        target.mFinishTv = null;
        target.mCalendarRv = null;
        target.mAdContentRv = null;
        target.mAdIndicatorRv = null;
        target.mAdLayout = null;
        target.mFilterRv = null;
        target.mAppBarLayout = null;
        target.mMatchRv = null;
        target.mRefreshLayout = null;
        target.mHeaderLl = null;

        // Listeners are removed so the views no longer hold the fragment through the anonymous
        // callbacks.
        filterTvView.setOnClickListener(null);
        filterTvView = null;
        hotTvView.setOnClickListener(null);
        hotTvView = null;
        scheduleTvView.setOnClickListener(null);
        scheduleTvView = null;
        playingTvView.setOnClickListener(null);
        playingTvView = null;
        finishTvView.setOnClickListener(null);
        finishTvView = null;
    }
}
