/*
 * Binds ActivityDrawDialog's views, ButterKnife style. The constructor looks up each required view
 * in the inflated layout, assigns it to the dialog's fields, and sends clicks on again_tv and
 * close_iv to onViewClicked. unbind reverses all of this and may only be called once.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class ActivityDrawDialog_ViewBinding implements Unbinder {
    private ActivityDrawDialog target;

    private View againView;
    private View closeView;

    @UiThread
    public ActivityDrawDialog_ViewBinding(final ActivityDrawDialog target, View source) {
        this.target = target;

        target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
        // again_tv is both a bound field and a click source, so it is looked up once and then
        // cast.
        View again = Utils.findRequiredView(source, R.id.again_tv, "field 'mAgainTv' and method 'onViewClicked'");
        target.mAgainTv = Utils.castView(again, R.id.again_tv, "field 'mAgainTv'", TextView.class);
        againView = again;
        // DebouncingOnClickListener drops rapid repeat taps before they reach the dialog.
        again.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
        target.mGiftRv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'mGiftRv'", RecyclerView.class);
        target.mContentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentLl'", LinearLayout.class);
        View close = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDrawDialog target = this.target;
        // After the first unbind the target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCountTv = null;
        target.mAgainTv = null;
        target.mDescTv = null;
        target.mGiftRv = null;
        target.mContentLl = null;

        // Removing the listeners means the views no longer reference the dialog through the
        // anonymous classes.
        againView.setOnClickListener(null);
        againView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
