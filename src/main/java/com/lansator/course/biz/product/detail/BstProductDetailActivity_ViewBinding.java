/*
 * Binds the activity's toolbar, detail list and refresh layout from the content view, and sets
 * those three fields back to null on unbind.
 */
package com.lansator.course.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.sportsapp.widget.RefreshLayout;

public class BstProductDetailActivity_ViewBinding<T extends BstProductDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BstProductDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the quoted
        // field in the message.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.detail_tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mProductDetailView = Utils.findRequiredViewAsType(source, R.id.product_detail_view, "field 'mProductDetailView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolBar = null;
        target.mProductDetailView = null;
        target.mRefreshLayout = null;

        // Dropping the reference is what marks this binding as cleared.
        this.target = null;
    }
}
