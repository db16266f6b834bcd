/*
 * Connects MasterIndexFragment's view fields and click handlers to a view tree and later
 * disconnects them. The constructor looks up each id in source, stores the view in the fragment
 * field, and puts debouncing listeners on red_ll, win_ll and master_more_tv that forward to
 * onViewClick. Those three views are also kept here, so unbind can detach their listeners after it
 * nulls every fragment field. unbind works once: it clears target, and a second call throws.
 */
package com.lansator.bst.biz.master;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * The type Master index fragment_ view binding.
 */
public class MasterIndexFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    private MasterIndexFragment target;

    /**
     * Kept only so unbind can remove the click listeners that the constructor attached.
     */
    private View redLlView;
    private View winLlView;
    private View masterMoreTvView;

    /**
     * Instantiates a new Master index fragment_ view binding.
     *
     * @param target the target
     * @param source the source
     */
    @UiThread
    public MasterIndexFragment_ViewBinding(MasterIndexFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field when the id is missing or
        // the view has another type.
        target.mBannerRv = Utils.findRequiredViewAsType(source, R.id.banner_rv, "field 'mBannerRv'", LooperPageRecyclerView.class);
        target.mBannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'mBannerIndicator'", RecyclerViewCircleIndicator.class);
        target.mBannerFl = Utils.findRequiredViewAsType(source, R.id.banner_fl, "field 'mBannerFl'", FrameLayout.class);
        target.mRollRv = Utils.findRequiredViewAsType(source, R.id.roll_rv, "field 'mRollRv'", LooperPageRecyclerView.class);
        target.mRollLl = Utils.findRequiredViewAsType(source, R.id.roll_ll, "field 'mRollLl'", LinearLayout.class);
        target.mRedNameTv = Utils.findRequiredViewAsType(source, R.id.red_name_tv, "field 'mRedNameTv'", TextView.class);
        target.mRedRv = Utils.findRequiredViewAsType(source, R.id.red_rv, "field 'mRedRv'", RecyclerView.class);
        target.mRedTipsTv = Utils.findRequiredViewAsType(source, R.id.red_tips_tv, "field 'mRedTipsTv'", TextView.class);
        View view;
        // Lookup and cast are separate here because the same View also receives a click listener,
        // so the description names the method too.
        view = Utils.findRequiredView(source, R.id.red_ll, "field 'mRedLl' and method 'onViewClick'");
        target.mRedLl = Utils.castView(view, R.id.red_ll, "field 'mRedLl'", LinearLayout.class);
        redLlView = view;
        // The listener holds both this binding and the fragment; clicks reach the fragment's
        // onViewClick.
        view.setOnClickListener(new RedClickListener(this, target));
        target.mWinNameTv = Utils.findRequiredViewAsType(source, R.id.win_name_tv, "field 'mWinNameTv'", TextView.class);
        target.mWinRv = Utils.findRequiredViewAsType(source, R.id.win_rv, "field 'mWinRv'", RecyclerView.class);
        target.mWinTipsTv = Utils.findRequiredViewAsType(source, R.id.win_tips_tv, "field 'mWinTipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.win_ll, "field 'mWinLl' and method 'onViewClick'");
        target.mWinLl = Utils.castView(view, R.id.win_ll, "field 'mWinLl'", LinearLayout.class);
        winLlView = view;
        view.setOnClickListener(new WinClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.master_more_tv, "field 'mMasterMoreTv' and method 'onViewClick'");
        target.mMasterMoreTv = Utils.castView(view, R.id.master_more_tv, "field 'mMasterMoreTv'", TextView.class);
        masterMoreTvView = view;
        view.setOnClickListener(new MasterMoreClickListener(this, target));
        target.mMasterLl = Utils.findRequiredViewAsType(source, R.id.master_ll, "field 'mMasterLl'", FrameLayout.class);
        target.mMasterRv = Utils.findRequiredViewAsType(source, R.id.master_rv, "field 'mMasterRv'", RecyclerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    }

    /*
     * (non-Javadoc)
     * @see butterknife.Unbinder#unbind()
     */
    @CallSuper
    @Override
    public void unbind() {
        MasterIndexFragment target = this.target;
        // A second unbind, or one after a failed bind, stops here rather than clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released before any field is touched.
        this.target = null;

        target.mBannerRv = null;
        target.mBannerIndicator = null;
        target.mBannerFl = null;
        target.mRollRv = null;
        target.mRollLl = null;
        target.mRedNameTv = null;
        target.mRedRv = null;
        target.mRedTipsTv = null;
        target.mRedLl = null;
        target.mWinNameTv = null;
        target.mWinRv = null;
        target.mWinTipsTv = null;
        target.mWinLl = null;
        target.mMasterMoreTv = null;
        target.mMasterLl = null;
        target.mMasterRv = null;
        target.mTabLayout = null;
        target.mAppBarLayout = null;
        target.mContentVp = null;
        target.mRefreshLayout = null;

        // Detaching listeners drops the path from the views back to the fragment through the
        // listeners.
        redLlView.setOnClickListener(null);
        redLlView = null;
        winLlView.setOnClickListener(null);
        winLlView = null;
        masterMoreTvView.setOnClickListener(null);
        masterMoreTvView = null;
    }
}
