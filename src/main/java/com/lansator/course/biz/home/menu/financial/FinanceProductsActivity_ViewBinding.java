/*
 * Fills FinanceProductsActivity's toolbar and recycler fields from the inflated layout, and clears
 * them in unbind. Each lookup is required, so a missing id or a wrong view type fails at bind
 * time.
 */
package com.lansator.course.biz.home.menu.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class FinanceProductsActivity_ViewBinding<T extends FinanceProductsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public FinanceProductsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
        target.recycler_financeproducts = Utils.findRequiredViewAsType(source, R.id.recycler_financeproducts, "field 'recycler_financeproducts'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.recycler_financeproducts = null;

        // Clearing the target is what marks these bindings as released.
        this.target = null;
    }
}
