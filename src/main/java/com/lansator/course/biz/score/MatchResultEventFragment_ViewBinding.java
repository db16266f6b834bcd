/*
 * Binds MatchResultEventFragment's list and root container from its layout with ButterKnife's
 * Utils, failing at construction when either id is missing or has the wrong type. unbind nulls
 * both fields and the stored target, and throws if called a second time.
 */
package com.lansator.course.biz.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.course.R;

/**
 * Binds the views of {@link MatchResultEventFragment}.
 */
public class MatchResultEventFragment_ViewBinding<T extends MatchResultEventFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MatchResultEventFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", IRecyclerView.class);
        target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.rootFl = null;

        this.target = null;
    }
}
