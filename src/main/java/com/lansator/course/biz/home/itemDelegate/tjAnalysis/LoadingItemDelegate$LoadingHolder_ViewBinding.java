/*
 * Binds and releases the views of the loading-row holder: the constructor finds the progress bar
 * and label in the row view by id and stores them in the holder's fields, and unbind clears those
 * fields again.
 */
package com.lansator.course.biz.home.itemDelegate.tjAnalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class LoadingItemDelegate$LoadingHolder_ViewBinding<T extends LoadingItemDelegate.LoadingHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public LoadingItemDelegate$LoadingHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error message.
        target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mLoadingProgress'", ProgressBar.class);
        target.mLoadingTv = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'mLoadingTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of silently
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingProgress = null;
        target.mLoadingTv = null;
    }
}
