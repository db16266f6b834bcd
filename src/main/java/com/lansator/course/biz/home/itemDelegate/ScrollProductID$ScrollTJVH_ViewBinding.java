/*
 * Binds the required looping recycler view, found by id, into the holder's recyclerView field. The
 * view is cast to LooperPageRecyclerView, so the layout must use that class. On unbind it nulls
 * the field and its target, and a second unbind throws.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

public class ScrollProductID$ScrollTJVH_ViewBinding<T extends ScrollProductID.ScrollTJVH> implements Unbinder {
    protected T target;

    @UiThread
    public ScrollProductID$ScrollTJVH_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.scroll_product_rv, "field 'recyclerView'", LooperPageRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;

        this.target = null;
    }
}
