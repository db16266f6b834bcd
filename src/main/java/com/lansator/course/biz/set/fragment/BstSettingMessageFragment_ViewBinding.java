/*
 * Connects a BstSettingMessageFragment to its layout. The constructor looks up the RecyclerView
 * and the PtrFrameLayout in source and stores them in the fragment's fields, and unbind clears
 * them again. The constructor must run before those fields are read, and unbind may run only once.
 */
package com.lansator.course.biz.set.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BstSettingMessageFragment_ViewBinding<T extends BstSettingMessageFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BstSettingMessageFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently, because the first one sets target to
        // null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mPtrFrameLayout = null;

        this.target = null;
    }
}
