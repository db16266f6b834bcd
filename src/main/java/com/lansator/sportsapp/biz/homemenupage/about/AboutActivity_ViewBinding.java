/*
 * Connects AboutActivity's four view fields and its two clickable rows to the layout, and undoes
 * that in unbind. The constructor looks up each required view and assigns it to the activity. It
 * gives the two rows debounced listeners that call the activity's onClick and keeps those rows so
 * unbind can detach them and clear every reference.
 */
package com.lansator.sportsapp.biz.homemenupage.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;
    private View leaveMsgView;
    private View gradeView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no source given, views are searched from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        target.siteTv = Utils.findRequiredViewAsType(source, R.id.site_tv, "field 'siteTv'", TextView.class);
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leave_msg_rl, "method 'onClick'");
        this.leaveMsgView = view;
        view.setOnClickListener(new AboutLeaveMsgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.grade_rl, "method 'onClick'");
        this.gradeView = view;
        view.setOnClickListener(new AboutGradeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbar = null;
            target.versionTv = null;
            target.siteTv = null;
            target.mobileTv = null;
            this.leaveMsgView.setOnClickListener(null);
            this.leaveMsgView = null;
            this.gradeView.setOnClickListener(null);
            this.gradeView = null;
        }
    }
}
