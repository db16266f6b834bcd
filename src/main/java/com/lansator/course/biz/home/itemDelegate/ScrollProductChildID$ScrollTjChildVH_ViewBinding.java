/*
 * Binds the two required TextViews, for the recommendation text and the win info, into the
 * holder's fields by id. On unbind it nulls both fields and its target. A missing id fails at
 * holder creation, and a second unbind throws.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ScrollProductChildID$ScrollTjChildVH_ViewBinding<T extends ScrollProductChildID.ScrollTjChildVH> implements Unbinder {
    protected T target;

    @UiThread
    public ScrollProductChildID$ScrollTjChildVH_ViewBinding(T target, View source) {
        this.target = target;

        target.tjInfoTv = Utils.findRequiredViewAsType(source, R.id.tj_info_tv, "field 'tjInfoTv'", TextView.class);
        target.winInfoTv = Utils.findRequiredViewAsType(source, R.id.win_info_tv, "field 'winInfoTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tjInfoTv = null;
        target.winInfoTv = null;

        this.target = null;
    }
}
