/*
 * Fills the fragment's three view fields by looking up required views by id in the inflated
 * layout, and nulls them again in unbind. A view that is missing or of the wrong type makes the
 * constructor fail instead of leaving a null field.
 */
package com.lansator.course.biz.score.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ExpertPromotionFragment_ViewBinding<T extends ExpertPromotionFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ExpertPromotionFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.null_data = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'null_data'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so calling unbind a second time throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mPtrFrameLayout = null;
        target.null_data = null;

        this.target = null;
    }
}
