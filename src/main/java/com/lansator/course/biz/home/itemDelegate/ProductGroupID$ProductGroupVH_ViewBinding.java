/*
 * Binds the item view's required RecyclerView, found by id, into the holder's recyclerView field,
 * and on unbind clears that field and its own target reference. The lookup is required, so a
 * layout without that id fails while the holder is being built. A second unbind throws.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ProductGroupID$ProductGroupVH_ViewBinding<T extends ProductGroupID.ProductGroupVH> implements Unbinder {
    protected T target;

    @UiThread
    public ProductGroupID$ProductGroupVH_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_group_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so calling it twice is treated as an error,
        // not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;

        this.target = null;
    }
}
