/*
 * Binds NewReferralListFragment's views by id and wires its two floating header views to click
 * listeners; unbind undoes all of it. The constructor looks up each required view and assigns it
 * to the fragment's field. The two clickable views are also kept here, because unbind must remove
 * their listeners after the fragment's fields are cleared. unbind can run only once.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.SpringView;

public class NewReferralListFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; null marks the bindings as already released.
     */
    private NewReferralListFragment target;

    /**
     * Held only so that unbind can detach their click listeners.
     */
    private View categoryFloatingView;
    private View sortFloatingView;

    @UiThread
    public NewReferralListFragment_ViewBinding(final NewReferralListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if its id is missing from the inflated layout; the string names the
        // field in that error.
        target.mPullView = Utils.findRequiredViewAsType(source, R.id.m_pull_view, "field 'mPullView'", RecyclerView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
        target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
        target.tvFlFloating = Utils.findRequiredViewAsType(source, R.id.tv_fl_floating, "field 'tvFlFloating'", TextView.class);
        target.tvPxFloating = Utils.findRequiredViewAsType(source, R.id.tv_px_floating, "field 'tvPxFloating'", TextView.class);
        target.ivFlFloating = Utils.findRequiredViewAsType(source, R.id.iv_fl_floating, "field 'ivFlFloating'", ImageView.class);
        target.ivPxFloating = Utils.findRequiredViewAsType(source, R.id.iv_px_floating, "field 'ivPxFloating'", ImageView.class);
        target.llOrderFloating = Utils.findRequiredViewAsType(source, R.id.ll_order_floating, "field 'llOrderFloating'", LinearLayout.class);
        // These two are looked up as plain views because only their clicks matter; no field on the
        // fragment holds them.
        view = Utils.findRequiredView(source, R.id.li_layout_fl_floating, "method 'onClick'");
        categoryFloatingView = view;
        view.setOnClickListener(new ReferralListClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.li_layout_px_floating, "method 'onClick'");
        sortFloatingView = view;
        view.setOnClickListener(new ReferralListClickTwo(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewReferralListFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullView = null;
        target.tvNodata = null;
        target.springview = null;
        target.tvFlFloating = null;
        target.tvPxFloating = null;
        target.ivFlFloating = null;
        target.ivPxFloating = null;
        target.llOrderFloating = null;

        // Detaching drops the listener objects, which were built with both this binding and the
        // fragment.
        categoryFloatingView.setOnClickListener(null);
        categoryFloatingView = null;
        sortFloatingView.setOnClickListener(null);
        sortFloatingView = null;
    }
}
