/*
 * Binds MatchResultFragment's PagerTitleStrip from its layout with ButterKnife's Utils, failing at
 * construction if the view is missing or has another type. unbind clears that field and the stored
 * target, and throws IllegalStateException on a second call.
 */
package com.lansator.course.biz.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.pagertitle.PagerTitleStrip;

/**
 * Binds the views of {@link MatchResultFragment}.
 */
public class MatchResultFragment_ViewBinding<T extends MatchResultFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MatchResultFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", PagerTitleStrip.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pagerTitle = null;

        this.target = null;
    }
}
