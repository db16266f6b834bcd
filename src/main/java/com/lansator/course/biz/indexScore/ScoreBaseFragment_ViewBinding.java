/*
 * Binds ScoreBaseFragment's four required views from the inflated layout and clears them in
 * unbind. Unlike the activity binding it attaches no click listeners, because the fragment wires
 * its own listeners in initViews. Each lookup throws an exception naming the field when its id is
 * absent from the layout.
 */
package com.lansator.course.biz.indexScore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.LoadMoreRecyclerView;
import com.lansator.course.widget.MultipleStatusView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ScoreBaseFragment_ViewBinding<T extends ScoreBaseFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ScoreBaseFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mScoreRecycler = Utils.findRequiredViewAsType(source, R.id.score_recycler, "field 'mScoreRecycler'", LoadMoreRecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.MultipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mScoreRecycler = null;
        target.mPtrFrameLayout = null;
        target.mMultipleStatusView = null;
        target.container = null;

        this.target = null;
    }
}
