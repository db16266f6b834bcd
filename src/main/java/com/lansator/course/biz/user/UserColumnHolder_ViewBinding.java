/*
 * Fills a UserColumnHolder's three view fields from its row view by id and clears them again in
 * unbind. No click listeners are attached, so only field references are managed. Every lookup is
 * required, so a row layout that lacks one of the ids fails when it is bound, not on first use.
 */
package com.lansator.course.biz.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class UserColumnHolder_ViewBinding<T extends UserColumnHolder> implements Unbinder {
    protected T target;

    @UiThread
    public UserColumnHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
        target.mNewTv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'mNewTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws, because target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIconIv = null;
        target.mNewTv = null;
        target.mTitleTv = null;

        this.target = null;
    }
}
