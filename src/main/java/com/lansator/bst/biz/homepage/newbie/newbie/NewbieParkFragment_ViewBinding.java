/*
 * Binds the fragment's annotated view fields to views in the inflated layout and attaches click
 * listeners to the more_tv and welfare_fl views. unbind nulls the same fields and detaches the
 * listeners, and may run only once per binding.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class NewbieParkFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the same fragment; it is nulled on unbind, which marks the binding
     * as spent.
     */
    private NewbieParkFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the fragment's
     * fields are nulled.
     */
    private View moreView;
    private View welfareView;

    @UiThread
    public NewbieParkFragment_ViewBinding(final NewbieParkFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // from the layout or has a different type, so layout and field types must stay in step.
        target.mPagerStrip = Utils.findRequiredViewAsType(source, R.id.pager_strip, "field 'mPagerStrip'", PagerSlidingTabStrip.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
        target.columnRv = Utils.findRequiredViewAsType(source, R.id.column_rv, "field 'columnRv'", RecyclerView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        View view;
        // more_tv is looked up as a plain View first so the same reference can be kept in moreView
        // and given a listener, and then cast for the field.
        view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'OnViewClick'");
        target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", TextView.class);
        moreView = view;
        // The listener is built from this binding and the target fragment.
        view.setOnClickListener(new Score3ClickListener(this, target));

        target.groupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'groupRv'", LooperPageRecyclerView.class);
        target.groupLl = Utils.findRequiredViewAsType(source, R.id.group_ll, "field 'groupLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);

        // Same pattern as more_tv: look up, cast, keep the reference and attach a listener built
        // from the binding and target.
        view = Utils.findRequiredView(source, R.id.welfare_fl, "field 'mWelfareFl' and method 'OnViewClick'");
        target.mWelfareFl = Utils.castView(view, R.id.welfare_fl, "field 'mWelfareFl'", FrameLayout.class);
        welfareView = view;
        view.setOnClickListener(new CameraPermissionCallback(this, target));

        target.mWelfareIconIv = Utils.findRequiredViewAsType(source, R.id.welfare_icon_iv, "field 'mWelfareIconIv'", ImageView.class);
        target.mWelfareContentTv = Utils.findRequiredViewAsType(source, R.id.welfare_content_tv, "field 'mWelfareContentTv'", TextView.class);
        target.mCouponRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'mCouponRv'", RecyclerView.class);
    }


    /**
     * A second call finds target already null and throws, so each binding must be unbound exactly
     * once.
     */
    @CallSuper
    @Override
    public void unbind() {
        NewbieParkFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPagerStrip = null;
        target.mAppBarLayout = null;
        target.mContentVp = null;
        target.columnRv = null;
        target.titleTv = null;
        target.moreTv = null;
        target.groupRv = null;
        target.groupLl = null;
        target.refreshLayout = null;
        target.mWelfareFl = null;
        target.mWelfareIconIv = null;
        target.mWelfareContentTv = null;
        target.mCouponRv = null;

        // Removing the listeners drops their references to this binding and the fragment.
        moreView.setOnClickListener(null);
        moreView = null;
        welfareView.setOnClickListener(null);
        welfareView = null;
    }
}
