/*
 * Binds AboutActivity's fields and its click handler for ButterKnife. The constructor looks up
 * each view by id in source, assigns it into the target's fields and routes clicks on the
 * leave-message row to target.onClick. unbind undoes all of this once.
 */
package com.lansator.course.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View leaveMsgView;

    @UiThread
    public AboutActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The quoted names appear in the error that findRequiredViewAsType throws when a view is
        // missing or has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        target.siteTv = Utils.findRequiredViewAsType(source, R.id.site_tv, "field 'siteTv'", TextView.class);
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.leave_msg_rl, "method 'onClick'");
        leaveMsgView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so fast double taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.versionTv = null;
        target.siteTv = null;
        target.mobileTv = null;

        // The listener is detached so the row no longer holds a reference to the activity through
        // the anonymous class.
        leaveMsgView.setOnClickListener(null);
        leaveMsgView = null;

        this.target = null;
    }
}
